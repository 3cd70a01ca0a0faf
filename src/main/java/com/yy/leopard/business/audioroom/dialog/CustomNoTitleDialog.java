/*
 * Shows a confirm/cancel question whose texts travel in the fragment arguments from newInstance.
 * initViews reads them back, and a click on either button reports to the listener set with
 * setListener and then dismisses.
 */
package com.yy.leopard.business.audioroom.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.youyuan.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogCustomNoTitleBinding;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;

/**
 * A question without a title: the content is HTML. Either button tells the listener and closes.
 */
public class CustomNoTitleDialog extends BaseDialog<DialogCustomNoTitleBinding> implements View.OnClickListener {

    /**
     * Held only here, not in the arguments; while it is null, a click just dismisses.
     */
    private CommonDialogListener mListener;

    public static CustomNoTitleDialog newInstance(String confirmText, String cancelText, String content) {
        CustomNoTitleDialog dialog = new CustomNoTitleDialog();
        Bundle args = new Bundle();
        args.putString("confirmText", confirmText);
        args.putString("cancelText", cancelText);
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(CommonDialogListener listener) {
        mListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_custom_no_title;
    }

    @Override
    public void initViews() {
        mBinding.tvConfirm.setText(getArguments().getString("confirmText"));
        mBinding.tvCancel.setText(getArguments().getString("cancelText"));
        // The content is parsed as HTML, so tags such as <br> format it.
        mBinding.tvContent.setText(Html.fromHtml(getArguments().getString("content")));
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // Any clicked view other than the confirm text counts as cancel.
            if (v == mBinding.tvConfirm) {
                mListener.onConfirm(this);
            } else {
                mListener.onCancel(this);
            }
        }
        // Runs after the listener, and also when no listener is set.
        dismiss();
    }
}
