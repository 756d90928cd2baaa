package sncf.oui.bot.apm.business

import android.app.Notification
import android.content.Context
import android.os.Bundle

import sncf.oui.bot.business.BotNotificationManager

/**
 * Every push yields an empty Notification, and channel setup does nothing.
 */
class ApmNotificationManager: BotNotificationManager {
    override fun createNotification(context: Context, pushData: Bundle): Notification {
        return Notification()
    }

    override fun initializeNotificationChannels(context: Context) {

    }
}
