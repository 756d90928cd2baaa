package com.quavinia.fusion.feature.notification.repository

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService

/**
 * Repository loading the notifications view models in the background.
 */
@SuppressLint("StaticFieldLeak")
class NotificationRepository {
    private var task: AsyncTask<Void, Void, MutableList<BindableViewModel<Any>>>? = null

    /**
     * Returns null when no load is in flight, otherwise whether the cancel took effect.
     */
    private fun cancelTask(): Boolean? {
        return task?.cancel(true)
    }

    fun loadNotifications(
        context: Context
    ): LiveData<MutableList<BindableViewModel<Any>>> {
        val liveData = MutableLiveData<MutableList<BindableViewModel<Any>>>()
        // Cancelling the previous load first means only the latest call delivers; a cancelled
        // AsyncTask skips onPostExecute, so its LiveData never gets a value.
        cancelTask()
        task = object : AsyncTask<Void, Void, MutableList<BindableViewModel<Any>>>() {
            override fun doInBackground(
                vararg voids: Void
            ): MutableList<BindableViewModel<Any>> {
                return NotificationsHistoryBusinessService().getNotificationsViewModels(context)
            }

            override fun onPostExecute(
                data: MutableList<BindableViewModel<Any>>
            ) {
                liveData.value = data
                // Clearing the field after delivery means a later cancel returns null and leaves
                // the finished task alone.
                task = null
            }
        }
        task?.execute()
        return liveData
    }

    fun onCancelCalled(): Boolean? {
        return cancelTask()
    }
}
