package com.quavinia.fusion.feature.notification.ui

import android.content.Context
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationDeleteAllViewModel
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationEmptyViewModel
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationInfoViewModel
import com.quavinia.fusion.common.ui.viewmodel.notification.NotificationTitleViewModel
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerBindingAdapter
import com.quavinia.fusion.feature.notificationhistory.bo.Notification
import org.joda.time.DateTime

class NotificationAdapter(context: Context?, private val mListener: Listener) : RecyclerBindingAdapter(context), NotificationTitleViewModel.Listener, NotificationEmptyViewModel.Listener, NotificationInfoViewModel.Listener, NotificationDeleteAllViewModel.Listener {
    interface Listener {
        fun onSelectedNotification(notification: Notification?)
        fun deleteAllNotifications(mDate: DateTime?)
    }

    init {
        // Registers this adapter as the listener of its view models, which then relay selection
        // and delete-all events to mListener.
        setListener(this)
    }

    override fun onSelectedNotification(mNotification: Notification?) {
        mListener.onSelectedNotification(mNotification)
    }

    /**
     * viewHolder must be in viewModels. The item is removed first and then notified at the same
     * index so that the list and the removal animation stay in step.
     */
    fun removeItem(viewHolder: NotificationInfoViewModel) {
        val index = viewModels.indexOf(viewHolder)
        viewModels.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun deleteAllNotifications(mDate: DateTime?) {
        mListener.deleteAllNotifications(mDate)
    }
}
