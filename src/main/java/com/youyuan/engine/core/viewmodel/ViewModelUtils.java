/*
 * Returns a ViewModel tied to the given owner's ViewModelStore.
 */
package com.youyuan.engine.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelUtils {

    /** The owner's own instance of the model: an activity, fragment or dialog each get theirs. */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        // Repeated calls with the same owner and class return the same instance while that owner's
        // store lives.
        return new ViewModelProvider(owner).get(cls);
    }
}
