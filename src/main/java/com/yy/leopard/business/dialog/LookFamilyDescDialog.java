/*
 * Shows a one-button dialog whose title and text are passed in its arguments under "title" and
 * "content", so they survive the fragment being recreated. initViews fills the shared layout and
 * initEvents makes the confirm button close the dialog.
 */
package com.yy.leopard.business.dialog;

import android.os.Bundle;
import android.view.View;

import com.youyuan.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogCustomNoTitleBinding;

/** Shows a titled text, such as a room's notice, until "知道了" is tapped. */
public class LookFamilyDescDialog extends BaseDialog<DialogCustomNoTitleBinding> {

    public static LookFamilyDescDialog newInstance(String title, String content) {
        LookFamilyDescDialog dialog = new LookFamilyDescDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_custom_no_title;
    }

    @Override
    public void initViews() {
        mBinding.tvTitle.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText(getArguments().getString("title"));
        mBinding.tvContent.setText(getArguments().getString("content"));
        // Hiding cancel leaves confirm as the only action; subclasses may show cancel again with
        // their own text.
        mBinding.tvCancel.setVisibility(View.GONE);
        mBinding.tvConfirm.setText("知道了");
    }

    @Override
    public void initEvents() {
        mBinding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
