/*
 * Holds the AitMethod to apply, which is DEFAULT until setMethod replaces it; setMethod only
 * affects inputs bound after the call.
 */
package ait;

import android.widget.EditText;

/**
 * Applies a mention method to an input.
 */
public class AitMethodContext {
    private AitMethod method = AitMethod.DEFAULT;

    public void setMethod(AitMethod method) {
        this.method = method;
    }

    public void init(EditText editText) {
        method.init(editText);
    }
}
