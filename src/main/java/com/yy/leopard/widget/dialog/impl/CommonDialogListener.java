/*
 * Each callback receives the dialog fragment that was answered, by confirm or cancel.
 */
package com.yy.leopard.widget.dialog.impl;

import androidx.fragment.app.DialogFragment;

/** The answer of a two-button dialog. */
public interface CommonDialogListener {
    void onConfirm(DialogFragment dialogFragment);

    void onCancel(DialogFragment dialogFragment);
}
