/*
 * Builds an activity whose content view comes from a data-binding layout. onCreate sets mActivity,
 * inflates the layout, then runs initViews, initEvents and initDataObserver in that order, so each
 * step can use what the one before set up. addClick gives one listener to several views at once.
 */
package com.yy.leopard.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

/**
 * A screen whose content is the binding of getContentViewId. The views are set up first, then the
 * events, then the data observers.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends FragmentActivity {

    protected B mBinding;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any init step, so those steps can already use mActivity.
        mActivity = this;
        // Sets the content view and returns its binding; mBinding is null until this point.
        mBinding = DataBindingUtil.setContentView(this, getContentViewId());
        initViews();
        initEvents();
        initDataObserver();
    }

    public abstract int getContentViewId();

    public abstract void initViews();

    public abstract void initEvents();

    public abstract void initDataObserver();

    /** Sets the listener on each view of the screen (includes too) that has one of the ids. */
    public void addClick(View.OnClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            // Ids not found in the screen are skipped without error.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
