package com.quavinia.fusion.common.ui.viewmodel;

import androidx.annotation.LayoutRes;

/**
 * Describes which layout to inflate and which binding variable id receives this item.
 */
public interface BindableViewModel<CALLBACKS> {
    int getVariableId();
    @LayoutRes
    int getLayoutRes();
    void attachListener(CALLBACKS callback);
}
