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
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao
import com.quavinia.fusion.feature.purchase.maas.history.ui.OrderHistoryDetailActivity
import com.quavinia.fusion.feature.purchase.maas.ui.MaasCancelActivity
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressActivity

import org.openapitools.client.models.IncomingMessageType
import org.openapitools.client.models.MaasOrderMessage

import timber.log.Timber

/**
 * Turns order status pushes into one notification per order, then refreshes the stored order card.
 * The notification is skipped for message types that have no title.
 */
class MaasOrderMessageHandler : FirebaseCloudMessageHandler<IncomingMessage> {

    companion object {

        /**
         * Meeting point notifications use their own tag, so they are separate from the order's
         * status notification and can be cancelled on their own.
         */
        private fun cancelMeetingPointNotification(orderId: String?) {
            cancelNotificationByTag(meetingPointTag(orderId))
        }

        private fun cancelNotificationByTag(tag: String) {
            val context = MainApplication.instance
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Id 0 matches the id used in showNotification, so the tag alone selects which
            // notification goes.
            manager.cancel(tag, 0)
        }

        private fun meetingPointTag(orderId: String?): String {
            // A null orderId gives the tag "null_MEETING_POINT_MODIFIED", so all orders without an
            // id share that one slot.
            return orderId + "_MEETING_POINT_MODIFIED"
        }

        /**
         * Clears both notifications an order can hold: the status one tagged with the bare id and
         * the meeting point one.
         */
        fun cancelNotificationsForOrder(orderId: String) {
            cancelNotificationByTag(orderId)
            cancelMeetingPointNotification(orderId)
        }
    }

    private fun showNotification(title: String, text: String?, intent: Intent, notificationTag: String?, context: Context, autoDismiss: Boolean) {
        // Android 12 and later reject a PendingIntent with no mutability flag, so FLAG_IMMUTABLE
        // is added only from S on.
        val pending = PendingIntent.getActivity(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        })
        val notification = NotificationCompat.Builder(context, "CHANNEL_ID_MAAS")
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setContentIntent(pending)
            .setAutoCancel(autoDismiss)
        // With no text, the notification shows only its title.
        if (text != null) {
            notification.setContentText(text)
        }
        val pm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tag plus the fixed id 0 is the key, so a newer status for the same order replaces the
        // earlier notification.
        pm.notify(notificationTag, 0, notification.build())
    }

    private fun handleOrderMessage(message: MaasOrderMessage) {
        val context = MainApplication.instance
        // The caller has already checked that the source message's payload is not null. If the
        // converted payload is null anyway, this throws.
        val order = message.payload!!
        val meetingPointInstructions = order.itinerary?.vtcInfo?.meetingPoint?.instructions
        var title: String? = null
        // These meeting point values only survive for MAAS_VTC_MEETING_POINT_MODIFIED, whose
        // branches below are empty. Every other type overwrites them or sets them to null.
        if (StringUtils.isNotBlank(meetingPointInstructions)) {
            title = context.getString(R.string.maas_vtc_meeting_point_notification_status_title)
        }
        var text: String? = if (StringUtils.isNotBlank(meetingPointInstructions)) {
            meetingPointInstructions
        } else {
            null
        }

        // Types that fall to else get a null title, so no notification is posted, but the card is
        // still updated.
        when (message.type) {
            IncomingMessageType.MAAS_VTC_CONFIRMED -> {
                title = context.getString(R.string.maas_vtc_confirmed_status_title)
            }
            IncomingMessageType.MAAS_VTC_DRIVER_ON_WAY -> {
                title = context.getString(R.string.maas_vtc_driver_on_way_status_title)
            }
            IncomingMessageType.MAAS_VTC_DRIVER_CHANGED -> {
                title = context.getString(R.string.maas_vtc_driver_changed_title)
            }
            IncomingMessageType.MAAS_VTC_MEETING_POINT_MODIFIED -> {
            }
            IncomingMessageType.MAAS_VTC_DRIVER_ARRIVED -> {
                title = context.getString(R.string.maas_vtc_driver_arrived_status_title)
            }
            IncomingMessageType.MAAS_VTC_COMPLETED -> {
                title = context.getString(R.string.maas_vtc_driver_completed_ride_status_title)
            }
            IncomingMessageType.MAAS_VTC_PARTNER_CANCELLED -> {
                title = context.getString(R.string.maas_vtc_driver_canceled_status_title)
            }
            IncomingMessageType.MAAS_VTC_BOOKER_CANCELLED -> {
                title = context.getString(R.string.maas_vtc_booker_canceled_status_title)
            }
            else -> {
                title = null
            }
        }

        when (message.type) {
            IncomingMessageType.MAAS_VTC_CONFIRMED -> {
                text = context.getString(R.string.maas_vtc_confirmed_status_body)
            }
            IncomingMessageType.MAAS_VTC_DRIVER_ON_WAY -> {
                text = context.getString(R.string.maas_vtc_driver_on_way_status_body)
            }
            IncomingMessageType.MAAS_VTC_DRIVER_CHANGED -> {
                text = context.getString(R.string.maas_vtc_driver_changed_body)
            }
            IncomingMessageType.MAAS_VTC_MEETING_POINT_MODIFIED -> {
            }
            IncomingMessageType.MAAS_VTC_DRIVER_ARRIVED -> {
                text = context.getString(R.string.maas_vtc_driver_arrived_status_body)
            }
            IncomingMessageType.MAAS_VTC_COMPLETED -> {
                text = context.getString(R.string.maas_vtc_driver_completed_ride_status_body)
            }
            IncomingMessageType.MAAS_VTC_PARTNER_CANCELLED -> {
                text = context.getString(R.string.maas_vtc_driver_canceled_status_body)
            }
            IncomingMessageType.MAAS_VTC_BOOKER_CANCELLED -> {
                text = context.getString(R.string.maas_vtc_booker_canceled_status_body)
            }
            else -> {
                text = null
            }
        }

        // MAAS_VTC_PASSENGER_ON_BOARD gets an intent here, but its title is null, so it never
        // shows a notification.
        val intent = when (message.type) {
            IncomingMessageType.MAAS_VTC_CONFIRMED,
            IncomingMessageType.MAAS_VTC_DRIVER_ON_WAY,
            IncomingMessageType.MAAS_VTC_DRIVER_CHANGED,
            IncomingMessageType.MAAS_VTC_MEETING_POINT_MODIFIED,
            IncomingMessageType.MAAS_VTC_DRIVER_ARRIVED,
            IncomingMessageType.MAAS_VTC_PASSENGER_ON_BOARD -> {
                VtcInProgressActivity.navigate(context, order)
            }
            IncomingMessageType.MAAS_VTC_PARTNER_CANCELLED,
            IncomingMessageType.MAAS_VTC_BOOKER_CANCELLED -> {
                MaasCancelActivity.navigate(context, order)
            }
            else -> {
                OrderHistoryDetailActivity.navigate(context, order)
            }
        }

        // A separate tag lets the meeting point notice sit next to the status notification instead
        // of replacing it.
        val notificationTag = if (message.type == IncomingMessageType.MAAS_VTC_MEETING_POINT_MODIFIED) {
            meetingPointTag(order.id)
        } else {
            order.id
        }

        // avoid auto dismiss of driver on its way, meeting point, and driver arrived/on board notification
        val autoDismiss = when (message.type) {
            IncomingMessageType.MAAS_VTC_CONFIRMED,
            IncomingMessageType.MAAS_VTC_DRIVER_ON_WAY,
            IncomingMessageType.MAAS_VTC_DRIVER_CHANGED,
            IncomingMessageType.MAAS_VTC_MEETING_POINT_MODIFIED,
            IncomingMessageType.MAAS_VTC_DRIVER_ARRIVED,
            IncomingMessageType.MAAS_VTC_PASSENGER_ON_BOARD -> {
                false
            }
            else -> {
                true
            }
        }

        // A meeting point change with blank instructions also ends here with a null title and
        // shows nothing.
        if (title != null) {
            showNotification(title, text, intent, notificationTag, context, autoDismiss)
        }

        // The card is updated whether or not a notification was shown.
        MaasOrderCardDao(context).updateCard(MaasOrderItineraryCard(order))

        // if its a notification for a status which clears previous meeting point notification, clear it now
        if (autoDismiss) {
            cancelMeetingPointNotification(order.id)
        }
    }

    override fun processFirebaseCloudMessage(message: IncomingMessage) {
        // Only the api MaasOrderMessage with a payload is accepted. It is converted to the openapi
        // model before handling.
        if (message is com.quavinia.fusion.api.model.MaasOrderMessage && message.payload != null) {
            handleOrderMessage(message.toOpenApi())
        } else {
            Timber.w("process: incoming message and payload cannot be null or different than MaasOrderMessage")
        }
    }
}
