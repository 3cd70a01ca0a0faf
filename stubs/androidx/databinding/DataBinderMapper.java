/*
 * Stand-in for androidx.databinding's runtime (databinding-runtime, not served here): maps a layout id
 * to the binding class made for it. The app's generated androidx.databinding.DataBinderMapperImpl
 * extends it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** Returns a new binding of the layout's class for the inflated view, or null for an unknown layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
