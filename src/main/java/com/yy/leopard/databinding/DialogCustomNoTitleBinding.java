/*
 * Binds the no-title dialog's four text views from a five-slot array filled by mapBindings. Unlike
 * the dialog bindings with an abstract base, this class holds both the lookup and the fields.
 */
package com.yy.leopard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.yy.leopard.R;

/** Views of dialog_custom_no_title: an optional title, the message and two buttons. */
public class DialogCustomNoTitleBinding extends AppBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DialogCustomNoTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Any of these four fields may be null if the layout lacks that id; for example, a layout
     * without tv_title leaves tvTitle null.
     */
    private DialogCustomNoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        tvTitle = (TextView) bindings[1];
        tvContent = (TextView) bindings[2];
        tvCancel = (TextView) bindings[3];
        tvConfirm = (TextView) bindings[4];
        setRootTag(root);
    }
}
