package com.velbemex.mmter.ui.common

import com.velbemex.mmter.domain.SessionManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckVersionPresenter @Inject constructor(
    sessionManager: SessionManager
) : BasePresenter<SessionManager, BaseView>(sessionManager) {

    fun checkVersion() {
        modelManager.run {
            if (shouldPushUpdateNotify()) {
                // The time is updated even when no view is attached. The notification is then
                // skipped for this round.
                updateVersionNotificationTime()
                view?.showUpdateNotification()
            }
        }
    }
}
