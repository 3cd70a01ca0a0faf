/*
 * Attaches a TextWatcher that records, before an edit, a mention span the edit only partly
 * removes, and after the edit deletes what is left of that span. The two callbacks share the
 * broken field, so they depend on beforeTextChanged and afterTextChanged arriving in pairs for
 * each edit.
 */
package ait;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.iyao.eastat.AitInfo;

/**
 * Keeps each mention in an input whole: when part of one is deleted, the rest of it goes too.
 */
public class AitMethod {
    public static final AitMethod DEFAULT = new AitMethod();

    public void init(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private AitInfo broken;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A count of 0 is a pure insertion, which removes nothing from any mention.
                if (count == 0 || !(s instanceof Spanned)) return;
                Spanned text = (Spanned) s;
                // Every mention touching the removed range is checked; when several are cut, the
                // last one found is the one recorded.
                for (AitInfo ait : text.getSpans(start, start + count, AitInfo.class)) {
                    int spanStart = text.getSpanStart(ait), spanEnd = text.getSpanEnd(ait);
                    // Only a cut into the mention, not one that removes all of it.
                    if (spanStart < start + count && spanEnd > start && (spanStart < start || spanEnd > start + count)) {
                        broken = ait;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                AitInfo ait = broken;
                // Cleared before deleting, because s.delete fires this watcher again; that nested
                // pass finds broken null and returns at once.
                broken = null;
                if (ait == null) return;
                int spanStart = s.getSpanStart(ait);
                // spanStart is -1 once the span has been removed together with its text, and then
                // nothing is left to delete.
                if (spanStart >= 0) {
                    s.delete(spanStart, s.getSpanEnd(ait));
                }
            }
        });
    }
}
