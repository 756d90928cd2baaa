package com.quavinia.fusion.common.ui.viewmodel.notification;

import androidx.annotation.LayoutRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;

import org.joda.time.DateTime;

public class NotificationDeleteAllViewModel implements BindableViewModel<NotificationDeleteAllViewModel.Listener> {
    private Listener listener;
    private DateTime date;

    public interface Listener {
        void deleteAllNotifications(DateTime date);
    }

    public NotificationDeleteAllViewModel(DateTime date) {
        this.date = date;
    }

    /**
     * Does nothing until a listener is attached. The listener receives the date given at
     * construction.
     */
    public void deleteAllNotifications() {
        if (listener != null) {
            listener.deleteAllNotifications(date);
        }
    }

    @Override
    public void attachListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.view_notification_delete_all;
    }

    @Override
    public int getVariableId() {
        // Same variable id as the other notification view models. It is passed to setVariable on
        // the inflated binding.
        return 23;
    }
}
