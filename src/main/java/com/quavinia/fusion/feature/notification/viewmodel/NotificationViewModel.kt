package com.quavinia.fusion.feature.notification.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.feature.notification.repository.NotificationRepository

/**
 * [ViewModel] holding the calls for notifications.
 *
 * @constructor Main constructor.
 *
 * @param notificationRepository the [NotificationRepository] implementation.
 */
class NotificationViewModel(private val notificationRepository: NotificationRepository) : ViewModel() {

  /**
   * Loads all the notifications that should be displayed to the users.
   *
   * @param context the context.
   *
   * @return a [LiveData] of [BindableViewModel] representing the list of notifications.
   */
  fun loadNotifications(context: Context): LiveData<MutableList<BindableViewModel<Any>>> {
    // Returns the repository's LiveData directly. Nothing is cached here, so every call asks the
    // repository again.
    return notificationRepository.loadNotifications(context)
  }

  override fun onCleared() {
    super.onCleared()
    // Lets the repository cancel work started through loadNotifications once this ViewModel is
    // cleared.
    notificationRepository.onCancelCalled()
  }
}
