package com.quavinia.fusion.common.ui.viewmodel.notification;

import androidx.annotation.LayoutRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

/**
 * Header row showing a fixed title. It has no callbacks, so attachListener does nothing.
 */
public class NotificationTitleViewModel implements BindableViewModel<NotificationTitleViewModel.Listener> {
    private final String title;

    public interface Listener {
    }

    public NotificationTitleViewModel(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void attachListener(Listener listener) {

    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.view_notification_title;
    }

    @Override
    public int getVariableId() {
        return 23;
    }
}
