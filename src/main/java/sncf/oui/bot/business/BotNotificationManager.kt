package sncf.oui.bot.business

import android.app.Notification
import android.content.Context
import android.os.Bundle

/** Interface used to create a custom notification manager.
 */
interface BotNotificationManager {
    /**
     * Method called to initialize the notification channels set here.
     *
     * @param context : current context.
     */
    fun initializeNotificationChannels(context: Context)

    /**
     * Method called by the module at notification creation.
     * @param context : current context.
     * @param pushData : complete notification push Data.
     * You should build a new notification and set its contents with the Bundle content.
     * Then you just return the notification at the end of the method
     *
     * @return : Notification
     */
    fun createNotification(context: Context, pushData: Bundle): Notification
}
