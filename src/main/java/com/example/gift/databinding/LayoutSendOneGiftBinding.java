/*
 * Abstract base for that layout's binding; it adds nothing to ViewDataBinding and passes the
 * component, the root view and the observed-field count straight through.
 */
package com.example.gift.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of the layout_send_one_gift layout, included in the gift panel.
 */
public abstract class LayoutSendOneGiftBinding extends ViewDataBinding {

  protected LayoutSendOneGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
