/*
 * Tracks a single dirty flag. The constructor tags the root and calls invalidateAll, which sets
 * the flag and asks for a rebind, and executeBindings clears the flag again.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Maps the layout_send_one_gift root; the layout has no variables, so a rebind has nothing to set.
 */
public class LayoutSendOneGiftBindingImpl extends LayoutSendOneGiftBinding {

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSendOneGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields, so onFieldChange never has anything to observe.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
