package com.quavinia.fusion.common.realtime.handler

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.api.model.ScheduleChangeMessage
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.feature.itinerary.ui.order.OrderItineraryDetailsActivity
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService
import com.quavinia.fusion.feature.order.business.OrderBusinessService

import timber.log.Timber

/**
 * Posts a schedule change notification for a PNR and records it in the notification history.
 */
class ScheduleChangeMessageHandler : FirebaseCloudMessageHandler<IncomingMessage> {

    private fun showNotification(title: String, content: String, intent: Intent?, notificationTag: String, context: Context) {
        val pending = intent?.let { PendingIntent.getActivity(context, 0, it, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }) }
        // BigTextStyle lets the full text expand. setContentText still supplies the collapsed
        // single line.
        val notification = NotificationCompat.Builder(context, "CHANNEL_ID_TRAIN")
            .setWhen(System.currentTimeMillis())
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .setContentText(content)
        val pm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag is the PNR reference and the id is 0, so repeated changes to one booking replace
        // each other.
        pm.notify(notificationTag, 0, notification.build())
    }

    private fun handleScheduleChange(msg: ScheduleChangeMessage) {
        val context = MainApplication.instance
        val payload = msg.payload
        val destination = payload.destinationLabel
        val date = payload.departureDate
        val reference = payload.pnrReference
        val tag = reference
        val title = context.getString(R.string.tac_schudle_change_title)
        // The string resource is formatted with the destination label first, then the departure
        // date.
        val content = context.getString(R.string.tac_schudle_change_text, destination, date)

        // get item card related to this order and launch activity
        val orderBusinessService = OrderBusinessService()
        // Returns null when no stored order matches the PNR. The notification then gets a null
        // intent.
        val card: OrderItineraryCard? = orderBusinessService.getOrderItineraryCardFromPNR(reference)

        val intent: Intent? = card?.let {
            OrderItineraryDetailsActivity.navigate(context, it)
        }
        showNotification(title, content, intent, tag, context)
        // save notification in notification history
        NotificationsHistoryBusinessService().addNotifications(context, msg, true)
    }

    override fun processFirebaseCloudMessage(message: IncomingMessage) {
        // The payload is checked here, so handleScheduleChange reads its fields without further
        // null checks.
        if (message is ScheduleChangeMessage && message.payload != null) {
            handleScheduleChange(message)
        } else {
            Timber.w("process: incoming message and payload cannot be null or different than ScheduleChangeMessage")
        }
    }
}
