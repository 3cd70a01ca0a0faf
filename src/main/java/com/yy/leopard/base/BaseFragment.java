/*
 * Builds a fragment whose view comes from a data-binding layout. onCreateView inflates it and runs
 * initViews, initEvents and initDataObserver in that order before returning the root. mBinding is
 * null before onCreateView, and initDataObserver does nothing unless overridden.
 */
package com.yy.leopard.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is the binding of getContentViewId. The views are set up first, then the
 * events, then the data observers, all before the fragment resumes.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here (false); the fragment manager adds the returned root to the container.
        mBinding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        initViews();
        initEvents();
        initDataObserver();
        return mBinding.getRoot();
    }

    public abstract int getContentViewId();

    public abstract void initViews();

    public abstract void initEvents();

    public void initDataObserver() {
    }
}
