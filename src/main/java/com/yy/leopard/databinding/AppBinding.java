/*
 * Base for the app's view bindings. Subclasses pass only a component and a root, and it always
 * gives ViewDataBinding 0 observable local fields, so no field listeners are created. One pending
 * flag, guarded by the object's lock, carries the state between invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.yy.leopard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the app's bindings share: no observable fields and no variable ids; invalidateAll marks
 * the binding pending and asks for a rebind, and executeBindings clears the mark. A binding with
 * variables fills its views in its own executeBindings after calling this one.
 */
public abstract class AppBinding extends ViewDataBinding {

    /**
     * Read and written only inside synchronized(this), so a thread calling invalidateAll and the
     * thread running the rebind see the same value.
     */
    private boolean mPending;

    protected AppBinding(Object bindingComponent, View root) {
        // The 0 is the count of observable local fields, matching onFieldChange, which handles
        // none.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mPending = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mPending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mPending = false;
        }
    }
}
