package com.quavinia.fusion.common.realtime.handler

import android.app.Notification
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.util.Pair
import com.quavinia.fusion.feature.itinerary.bo.TrainContext
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AlternativeTransportationMessage
import com.quavinia.fusion.api.model.AlternativeTransportationPayload
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.api.model.IncomingMessageType
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService
import timber.log.Timber

/**
 * Notifies about alternative transportation. Only Firebase deliveries are acted on.
 */
class AlternativeTransportationHandler : AckableMessageHandler(), FirebaseCloudMessageHandler<IncomingMessage>, WebSocketMessageHandler<IncomingMessage> {
    private val itineraryService: ItineraryBusinessService by lazy {
        ItineraryBusinessService()
    }
    private val notificationsHistoryService: NotificationsHistoryBusinessService by lazy {
        NotificationsHistoryBusinessService()
    }
    private val simpleItineraryCardService: SimpleItineraryCardBusinessService by lazy {
        SimpleItineraryCardBusinessService()
    }

    private fun addNotificationHistory(message: IncomingMessage) {
        notificationsHistoryService.addNotifications(
            MainApplication.instance,
            message
        )
    }

    private fun showNotification(message: IncomingMessage) {
        // Only this type can be cast to AlternativeTransportationMessage below. Other types are
        // logged, and nothing is shown or recorded.
        if (message.type !== IncomingMessageType.ALTERNATIVE_TRANSPORTATION) {
            Timber.wtf("Cannot read this message for notification : %s", message.type)
            return
        }
        val payload: AlternativeTransportationPayload =
            (message as AlternativeTransportationMessage).payload
        val context = MainApplication.instance
        val text: String = AlternativeTransportationUtils.textContent(
            context,
            payload.trainType,
            payload.transportationType,
            payload.trainIdentifier,
            payload.arrivalDate
        )
        // Stays null when no itinerary or card is found, so the notification then opens nothing
        // when tapped.
        var pendingIntent: PendingIntent? = null
        try {
            val itineraryIdFeedback: Pair<Long, TrainContext>? = itineraryService.prepareTrainContext(
                    payload.trainIdentifier,
                    payload.transportationType,
                    payload.trainType.toString(),
                    payload.originId,
                    null,
                payload.departureDate,
                    null
                )
            val itineraryId = itineraryIdFeedback?.first
            val cardDTO: SimpleItineraryCard? = itineraryId?.let {
                simpleItineraryCardService.getCard(
                    it, null)
            }
            if (cardDTO != null) {
                val showItineraryCardIntent =
                    Intents.showItineraryCard(MainApplication.instance, cardDTO, true)
                // From Android 12 a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
                // replaces the extras of an existing matching intent.
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                pendingIntent = PendingIntent.getActivity(
                    context,
                    3 + payload.trainIdentifier.hashCode(),
                    showItineraryCardIntent,
                    flags
                )
            }
        } catch (e: SimpleItineraryCardBusinessService.ItineraryCardNotFoundException) {
            // Only a missing card is tolerated here. The notification is still posted, without a
            // tap action.
            e.printStackTrace()
        }
        // The history entry is recorded whether or not a card was found.
        addNotificationHistory(message)
        val builder = NotificationCompat.Builder(
            context,
            "CHANNEL_ID_TRAIN"
        )
        builder.setContentTitle(context.getString(R.string.Common_Itinerary_Information))
        builder.setSmallIcon(R.drawable.ic_logo_notification)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentText(text)
        // With the fixed id below, a replacing notification does not sound or vibrate again.
        builder.setOnlyAlertOnce(true)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setColor(context.getResources().getColor(R.color.notifications_accent))
        val notification: Notification = builder.build()
        // A fixed id means each new alternative-transportation notification replaces the previous
        // one instead of stacking.
        NotificationManagerCompat.from(context).notify(23, notification)
    }

    private fun processMessage(incomingMessage: IncomingMessage?) {
        // Null messages are logged and otherwise ignored.
        if (incomingMessage == null) {
            Timber.w("process: incoming message cannot be null")
            return
        }
        showNotification(incomingMessage)
    }

    override fun processFirebaseCloudMessage(message: IncomingMessage) {
        processMessage(message)
    }

    override fun processWebSocketMessage(message: IncomingMessage) {
        // Websocket messages are ignored; notifications come from Firebase only
    }

    companion object
}
