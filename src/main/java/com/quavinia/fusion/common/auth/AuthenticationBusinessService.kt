package com.quavinia.fusion.common.auth

import android.content.Context
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.ConfigureNotificationsPayload
import com.quavinia.fusion.api.model.DevicePushNotificationRegistrationMessage
import com.quavinia.fusion.api.model.DevicePushNotificationRegistrationPayload
import com.quavinia.fusion.api.model.DeviceType
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.realtime.RealtimeService
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService
import com.quavinia.fusion.feature.transilien.business.MonTransilienService
import org.openapitools.client.apis.AuthenticateApi
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException
import org.openapitools.client.models.AuthenticationRequest
import timber.log.Timber
import java.util.UUID

object AuthenticationBusinessService {
    const val SERVER_NAME = "nirvana"
    const val SERVER_URL = "https://realtime.example"
    const val SERVER_URL_WS = "wss://realtime.example:443/realtime/websocket"
    private const val ERROR_TAG = "Error while authenticating"
    private const val DEVICE_TYPE_ANDROID = "ANDROID"

    /**
     * Synchronized so callers never authenticate in parallel; a caller waiting on the lock without
     * force then gets the infos the first caller stored.
     */
    @Synchronized
    @JvmStatic
    fun authenticate(context: Context, force: Boolean): AuthInfos? {
        val authSharedPreferences = AuthSharedPreferences(context)
        val authInfos = authSharedPreferences.authInfos

        // Without force, the stored token and secret are returned with no network call and without
        // touching the retry counter.
        if (!force && authInfos != null) {
            return authInfos
        }

        // Every network attempt counts toward the limit, whether it succeeds or not. After five
        // attempts this returns null until AuthRetryBusinessService.reset is called.
        return if (AuthRetryBusinessService.checkMaxCountReachedAndIncrease()) {
            Logger.log(Exception("Max retry count reached: skipping authentication"))
            null
        } else {
            try {
                val login = authSharedPreferences.devicePseudoIdentifier
                val password = authSharedPreferences.password
                // The device pseudo identifier fills two fields of the request.
                val authenticationRequest = AuthenticationRequest(
                    login,
                    password,
                    true,
                    DEVICE_TYPE_ANDROID,
                    login,
                    SERVER_NAME
                )
                // This is only tracked for analytics; authentication still goes ahead when login
                // and password match.
                if (authenticationRequest.login == authenticationRequest.password) {
                    AnalyticsTracker.trackAction(
                        Category.Debug_Message,
                        Action.LoginPasswordSame,
                        "MainApp"
                    )
                }
                val authenticationResponse =
                    AuthenticateApi(MainApplication.instance.realtimeAuthenticationApiConfig.baseUrl)
                        .authenticate(authenticationRequest)
                val newAuthInfos = AuthInfos(
                    authenticationResponse.token,
                    authenticationResponse.secret
                )
                // Saved before returning so later calls without force reuse it.
                authSharedPreferences.authInfos = newAuthInfos
                newAuthInfos
            } catch (e: ClientException) {
                Timber.e(e, ERROR_TAG)
                null
            } catch (e: ServerException) {
                Timber.e(e, ERROR_TAG)
                null
            } catch (e: AuthenticateApi.HttpResponseStatus) {
                Timber.e(e, ERROR_TAG)
                null
            }
        }
    }

    @JvmStatic
    fun fetchAndSaveFcmRegistrationId(
        context: Context,
        successListener: OnSuccessListener<InstanceIdResult>? = null
        ) {
        // Asynchronous. The token is saved and the listener called only on success; on failure
        // nothing is saved and the listener is never called.
        FirebaseInstanceId.getInstance()
            .instanceId
            .addOnSuccessListener { instanceIdResult ->
                saveFcmRegistrationId(context, instanceIdResult.token)
                successListener?.onSuccess(instanceIdResult)
            }
    }

    /**
     * Builds the registration from the identifiers and notification settings stored now; the token
     * may still be null or blank here.
     */
    private fun getWebSocketRegisterMessage(context: Context): DevicePushNotificationRegistrationMessage {
        val devicePushNotificationRegistrationMessage = DevicePushNotificationRegistrationMessage()
        val authSharedPreferences = AuthSharedPreferences(context)
        val notificationsBusinessService = NotificationsBusinessService()

        // Each message gets a fresh random uid.
        devicePushNotificationRegistrationMessage.uid = UUID.randomUUID().toString()

        val devicePushNotificationRegistrationPayload = DevicePushNotificationRegistrationPayload()
        devicePushNotificationRegistrationPayload.deviceIdentifier =
            authSharedPreferences.devicePseudoIdentifier
        devicePushNotificationRegistrationPayload.deviceToken =
            authSharedPreferences.fcmRegistrationId
        devicePushNotificationRegistrationPayload.version = "10.226.0"
        devicePushNotificationRegistrationPayload.deviceType = DeviceType.ANDROID
        val languageBusinessService = LanguageBusinessService(context)
        devicePushNotificationRegistrationPayload.deviceLocale = languageBusinessService.languageTag
        devicePushNotificationRegistrationPayload.devicePlatform = AuthenticationBusinessService.SERVER_NAME

        // The other package is listed only when it is installed on the device.
        devicePushNotificationRegistrationPayload.otherPackages = if (MonTransilienService.isMonTransilienInstalled(context)) {
            listOf("com.ocito.sncf")
        } else {
            emptyList()
        }

        val configureNotificationsPayload = ConfigureNotificationsPayload()
        configureNotificationsPayload.pushServiceTransilien =
            notificationsBusinessService.isTransilienPushEnabled
        configureNotificationsPayload.pushServiceVoyages =
            notificationsBusinessService.isVoyagesPushEnabled
        configureNotificationsPayload.pushServiceTER = notificationsBusinessService.isTerPushEnabled
        configureNotificationsPayload.pushServiceMaas =
            notificationsBusinessService.isMaasPushEnabled
        configureNotificationsPayload.train = notificationsBusinessService.isTravelNotificationActive

        configureNotificationsPayload.pushServiceMAV =
            notificationsBusinessService.isMavPushEnabled
        devicePushNotificationRegistrationPayload.pushNotificationConfiguration =
            configureNotificationsPayload

        devicePushNotificationRegistrationMessage.payload =
            devicePushNotificationRegistrationPayload

        return devicePushNotificationRegistrationMessage
    }

    @JvmStatic
    fun registerDevice(context: Context) {
        val message = getWebSocketRegisterMessage(context)
        // With no FCM token stored yet, the message is sent only after one is fetched; if that
        // fetch fails, nothing is sent.
        val lastKnownToken = message.payload.deviceToken
        if (lastKnownToken.isNullOrBlank()) {
            fetchAndSaveFcmRegistrationId(context,
                OnSuccessListener {
                    message.payload.deviceToken = it.token
                    RealtimeService.sendMessage(message)
                })
        } else {
            RealtimeService.sendMessage(message)
        }
    }

    @JvmStatic
    fun saveFcmRegistrationId(context: Context, fcmRegistrationId: String?): Unit? {
        // Null or blank ids are not stored, so any earlier id stays in place. A null return means
        // nothing was saved, and Unit means it was.
        if (fcmRegistrationId.isNullOrBlank()) {
            return null
        }
        val authSharedPreferences = AuthSharedPreferences(context)
        authSharedPreferences.fcmRegistrationId = fcmRegistrationId
        return Unit
    }
}
