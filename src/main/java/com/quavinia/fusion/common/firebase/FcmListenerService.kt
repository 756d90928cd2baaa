package com.quavinia.fusion.common.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.model.IncomingMessageType
import com.quavinia.fusion.common.auth.AuthenticationBusinessService
import com.quavinia.fusion.common.realtime.IncomingMessageFactory
import com.quavinia.fusion.common.realtime.RealtimeService
import timber.log.Timber

class FcmListenerService : FirebaseMessagingService() {

    private fun logNotificationMessage(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Only the body is logged, at debug level.
        Timber.d("Notification message: body =${notification?.body}")
    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val data = remoteMessage.data
        val message = data["message"] // may be null
        val type = data["type"] // may be null

        Timber.v("Received FCM notification from [$from] with type: [$type], message: $message")

        // convert type
        var incomingMessageType: IncomingMessageType? = null
        if (type != null) {
            try {
                // valueOf needs an exact, case-sensitive constant name. An unknown type is logged,
                // then the message is dropped below.
                incomingMessageType = IncomingMessageType.valueOf(type)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            } catch (e: NullPointerException) {
                Timber.e(e)
            }
        }

        // check message and type
        if ((message == null) || message.isEmpty() || (incomingMessageType == null)) {
            // Both a non-empty message and a known type are required. Otherwise nothing is parsed
            // or dispatched.
            Timber.w("Incoming message from FCM was empty or from unknown type. Ignoring.")
            return
        }

        // Get the handler that will process the incoming data from the notification.
        // This will call the FcmMessageHandlerFactory.
        val handler = FcmMessageHandlerFactory.getHandler(this, incomingMessageType)

        // Pass in the handler the message from FCM. FcmMessageHandlerFactory will find the right handler.
        try {
            // Parsing, handling and broadcasting share one try. If parsing or the handler throws,
            // RealtimeService is not notified and the error is only logged.
            val incomingMessage = IncomingMessageFactory.getInstance().getIncomingMessage(message, incomingMessageType)
            handler.processFirebaseCloudMessage(incomingMessage)
            // This runs after the handler, so realtime listeners get the message only once it has
            // been processed.
            RealtimeService.notifyMessageFromFCM(incomingMessage)
        } catch (e: Exception) {
            Logger.log(e, "Error while getting message from FCM")
        }

    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Data message
        val data = remoteMessage.data
        // Any data present makes this a data message, even when a notification payload is also
        // attached. That payload's body is then not logged.
        if (data.isNotEmpty()) {
            handleDataMessage(remoteMessage)
        }

        // Notification message
        else {
            logNotificationMessage(remoteMessage)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        this.applicationContext.apply {
            // The new id is saved first, then the device is registered. Both calls use the
            // application context rather than the service.
            AuthenticationBusinessService.saveFcmRegistrationId(this, newToken)
            AuthenticationBusinessService.registerDevice(this)
        }
    }
}
