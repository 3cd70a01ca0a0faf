/*
 * Builds a DialogFragment from a data-binding layout, then applies window styling each time it
 * starts. onCreateView inflates the binding and runs initViews, initEvents and initDataObserver in
 * that order, so events and observers can use views already set up. onStart calls setDialogStyle
 * only when a dialog window exists. onDismiss passes the dismissal on to a listener set from
 * outside.
 */
package com.youyuan.engine.core.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog whose content is the binding of getContentViewId: views, then events, then data
 * observers. setDialogStyle runs once the dialog's window exists, so subclasses can size it.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {

    protected B mBinding;
    private DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here (false); the fragment machinery places the returned view
        // into the dialog.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        initViews();
        initEvents();
        initDataObserver();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is embedded rather than shown as a dialog, and
        // styling is skipped then.
        if (getDialog() != null) {
            setDialogStyle();
        }
    }

    public abstract int getContentViewId();

    public abstract void initViews();

    public abstract void initEvents();

    public void initDataObserver() {
    }

    /**
     * Runs on every onStart, so styles are applied again after the dialog returns to the
     * foreground; an override replaces the transparent background unless it calls super.
     */
    public void setDialogStyle() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(FragmentManager fm) {
        // The tag is the simple class name, so two dialogs of the same class share a tag in the
        // FragmentManager.
        show(fm, getClass().getSimpleName());
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The outside listener runs after the fragment's own dismiss handling and only if one was
        // set.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }
}
