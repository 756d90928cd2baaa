package com.quavinia.fusion.common.realtime.handler

import android.app.PendingIntent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.api.model.IncomingMessageType
import com.quavinia.fusion.api.model.TrainSubstitutionMessage
import com.quavinia.fusion.common.util.Intents
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService

import timber.log.Timber

/**
 * Only the Firebase path posts notifications. Messages of other types are logged and dropped.
 */
class TrainSubstitutionHandler : AckableMessageHandler(), FirebaseCloudMessageHandler<IncomingMessage>, WebSocketMessageHandler<IncomingMessage> {

    /**
     * The services are built lazily on first use, not when the handler is created.
     */
    private val notificationsHistoryBusinessService: NotificationsHistoryBusinessService by lazy { NotificationsHistoryBusinessService() }
    private val simpleItineraryCardBusinessService: SimpleItineraryCardBusinessService by lazy { SimpleItineraryCardBusinessService() }
    private val itineraryBusinessService: ItineraryBusinessService by lazy { ItineraryBusinessService() }

    private fun addToNotificationHistory(incomingMessage: IncomingMessage) {
        notificationsHistoryBusinessService.addNotifications(MainApplication.instance, incomingMessage)
    }

    private fun handleTrainSubstitution(payload: IncomingMessage) {

        // This guard makes the cast below safe. Enum constants are singletons, so the identity
        // check works like equality.
        if (payload.type !== IncomingMessageType.TRAIN_SUBSTITUTION) {
            Timber.wtf("Cannot read this message for notification : %s", payload.type)
            return
        }

        val message = payload as TrainSubstitutionMessage
        val globalPayload = message.payload

        val context = MainApplication.instance

        val trainType = globalPayload.trainType
        val trainTypeOfNotification = globalPayload.transportationType
        val trainNumber = globalPayload.trainNumber
        val trainDepartureTime = globalPayload.departureDate
        val trainCodeNewTrain = globalPayload.substitutionStop
        // The text is built from the train type, transportation type, number, departure date and
        // substitution stop.
        val textContent = TrainSubstitutionUtils.textContent(context,
                trainType,
                trainTypeOfNotification,
                trainNumber,
                trainDepartureTime,
                trainCodeNewTrain)


        val trainCode = globalPayload.trainNumber

        var substitutionIntent: PendingIntent? = null

        try {
            // The first element of the result is the itinerary card id. When it is null, the
            // notification has no content intent.
            val contexts = itineraryBusinessService.prepareTrainContext(trainCode, globalPayload.transportationType,
                    globalPayload.trainType.toString(), globalPayload.originId, null, globalPayload.departureDate, null)
            val itineraryCardId = contexts?.first

            if (itineraryCardId != null) {
                val itineraryCard = simpleItineraryCardBusinessService.getCard(itineraryCardId, null)
                if (itineraryCard != null) {
                    val itineraryIntent = Intents.showItineraryCard(context, itineraryCard, true)

                    // The request code comes from the train number, so under FLAG_UPDATE_CURRENT
                    // each train keeps its own PendingIntent instead of overwriting another
                    // train's.
                    substitutionIntent = PendingIntent.getActivity(context, trainCode.hashCode() + 3, itineraryIntent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            })
                }
            }

        } catch (ignored: SimpleItineraryCardBusinessService.ItineraryCardNotFoundException) {
            ignored.printStackTrace()
        }

        // save notification content
        addToNotificationHistory(message)

        val notificationBuilder = NotificationCompat.Builder(context, "CHANNEL_ID_TRAIN")
                .setContentTitle(context.getString(R.string.Common_Itinerary_Information))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setStyle(NotificationCompat.BigTextStyle().bigText(textContent))
                .setContentText(textContent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(substitutionIntent)
                .setColor(context.resources.getColor(R.color.notifications_accent))

        val suppressedInfoNotification = notificationBuilder.build()
        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 23 and no tag mean every substitution replaces the previous one, whichever
        // train it concerned.
        notificationManager.notify(23, suppressedInfoNotification)
    }

    /**
     * Ignores null messages; any other message is passed on to [handleTrainSubstitution].
     */
    private fun dispatchMessage(message: IncomingMessage?) {
        if (message == null) {
            Timber.w("process: incoming message cannot be null")
            return
        }
        handleTrainSubstitution(message)
    }

    override fun processFirebaseCloudMessage(message: IncomingMessage) {
        dispatchMessage(message)
    }

    override fun processWebSocketMessage(message: IncomingMessage) {
    }

    companion object
}
