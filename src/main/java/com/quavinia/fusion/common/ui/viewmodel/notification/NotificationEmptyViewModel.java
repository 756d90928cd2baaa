package com.quavinia.fusion.common.ui.viewmodel.notification;

import androidx.annotation.LayoutRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

/**
 * Static row with no callbacks. attachListener ignores whatever it is given.
 */
public class NotificationEmptyViewModel implements BindableViewModel<NotificationEmptyViewModel.Listener> {
    public interface Listener {}

    @Override
    public void attachListener(Listener listener) {

    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.view_notification_empty;
    }

    @Override
    public int getVariableId() {
        return 23;
    }
}
