/*
 * Builds the spannable "@name" text for a mention and wires an input so mentions behave as single
 * units. bindEditText hands the input to the method context, which attaches the mention method's
 * watcher. buildAitText makes the mention text and colours it with whatever config is current at
 * that moment, so setInputConfig must come first for its colour to apply.
 */
package ait;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import com.iyao.eastat.AitInfo;

/**
 * Mentions in an input: binds it so a mention is deleted as one piece, and builds the "@name" text
 * that carries the mention.
 */
public class AitHelper {
    private InputConfig inputConfig = InputConfig.DEFAULT;
    private final AitMethodContext methodContext = new AitMethodContext();

    public void setInputConfig(InputConfig inputConfig) {
        this.inputConfig = inputConfig;
    }

    public void bindEditText(EditText editText) {
        methodContext.init(editText);
    }

    public CharSequence buildAitText(AitInfo aitInfo) {
        SpannableString text = new SpannableString("@" + aitInfo.getUserName());
        // The AitInfo object itself is the span, which is how the watcher later finds it with
        // getSpans(AitInfo.class). Exclusive-exclusive means text typed right at either edge of
        // the mention is not covered by it.
        text.setSpan(aitInfo, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(inputConfig.aitColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
