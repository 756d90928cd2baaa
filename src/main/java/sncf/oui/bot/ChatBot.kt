package sncf.oui.bot

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import kotlin.random.Random

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import fr.jalvinor.bot.connector.mobile.model.MobileEvent

import sncf.oui.bot.api.ChatBotApiClient
import sncf.oui.bot.apm.business.ApmNotificationManager
import sncf.oui.bot.config.botNotificationManager
import sncf.oui.bot.config.mobileNativeSerialization
import sncf.oui.bot.extensions.HostAppEnum
import sncf.oui.bot.extensions.hostApp
import sncf.oui.bot.extensions.isFromAppLink
import sncf.oui.bot.extensions.isFromNotification
import sncf.oui.bot.extensions.isUriAppLink
import sncf.oui.bot.multiplatform.applicationDispatcher

object ChatBot {

    const val NOTIFICATION_PARAM = "isBot"

    const val SIGNALER_PARAM = "signaler"
    const val PREFS_BOT = "bot_prefs"
    const val PREFS_BOT_NOTIFICATION_TOKEN = "prefs_bot_token"
    const val ORCHESTRATION_ENABLED_KEY = "orchestrationEnabled"
    const val REFERRER_KEY = "referrer"

    /**
     * Null until a refresh finishes in this process; while null, reads fall back to stored
     * preferences.
     */
    private var cachedOrchestrationEnabled: Boolean? = null

    private val notificationManager: ApmNotificationManager = botNotificationManager

    @JvmStatic
    fun isBotAppLink(context: Context, data: Uri) = data.isUriAppLink(context)

    fun shouldLaunchBot(context: Context, intent: Intent) =
        intent.isFromNotification() || intent.isFromAppLink(context)

    /**
     * Only the key's presence counts; its value, even empty, is never read.
     */
    fun isBotPush(map: Map<String, String>) = map.containsKey(NOTIFICATION_PARAM)
    fun isBotPush(bundle: Bundle) = bundle.containsKey(NOTIFICATION_PARAM)

    fun isBotSignaler(map: Map<String, String>) = map.containsKey(SIGNALER_PARAM)
    fun isBotSignaler(bundle: Bundle) = bundle.containsKey(SIGNALER_PARAM)

    @ExperimentalCoroutinesApi
    fun isBotAppLink(map: Map<String, String>) = map.containsKey("appLink")

    fun isApmBookingOrchestration(map: Map<String, String>) = map.containsKey("booking")

    fun handleBotPush(context: Context, pushData: Bundle) {
        val manager = NotificationManagerCompat.from(context)
        val notification = notificationManager.createNotification(context, pushData)
        // A random id lets each push show as a new notification; a repeated id replaces the
        // earlier one.
        manager.notify(Random.nextInt(), notification)
    }

    fun initBot(context: Context) {
        // OUI only needs notification channels; APM only refreshes the orchestration flag, without
        // waiting for it.
        when (context.hostApp()) {
            HostAppEnum.OUI -> initializeNotificationChannels(context)
            HostAppEnum.APM -> refreshOrchestrationState(context)
            else -> Log.w("Bot", "Unknown host app")
        }
    }

    fun initializeNotificationChannels(context: Context) {
        notificationManager.initializeNotificationChannels(context)
    }

    // Asks the bot backend whether booking orchestration is enabled; any failure disables it
    private fun refreshOrchestrationState(context: Context) {
        val baseParameters =
            mapOf(
                "botId" to "aiv",
                "namespace" to "evoyageurs",
                "category" to "Orchestration",
                "name" to "Booking"
            )
        // GlobalScope ties this request to no lifecycle, so it may finish after the caller is
        // gone.
        GlobalScope
            .launch(applicationDispatcher) {
                try {
                    val client = ChatBotApiClient(
                        BuildConfig.orchestrationUrl,
                        mobileNativeSerialization
                    )
                    val apiResponse = client.askEvent(
                        "feature",
                        "",
                        null,
                        null,
                        baseParameters
                    )
                    (apiResponse.messages.first() as? MobileEvent)
                        ?.let { event ->
                            if (event.parameters.containsKey("state")) {
                                // toBoolean() is true only for "true" in any case; "1" or "yes"
                                // give false.
                                val isOrchestrationEnabled =
                                    (event.parameters["state"] as String).toBoolean()
                                // With no "state" key, or a first message that is not a
                                // MobileEvent, nothing is written and earlier values stay.
                                storeOrchestrationEnabled(context, isOrchestrationEnabled)
                                cachedOrchestrationEnabled = isOrchestrationEnabled
                            }
                        }
                } catch (e: Exception) {
                    // Any failure, network or parsing, stores false so later launches start
                    // disabled too.
                    cachedOrchestrationEnabled = false
                    storeOrchestrationEnabled(context, false)
                }
            }
    }

    internal fun storeOrchestrationEnabled(context: Context, isOrchestrationEnabled: Boolean) {
        // apply() writes asynchronously, so a crash right after may lose this value.
        context.getSharedPreferences(PREFS_BOT, Context.MODE_PRIVATE)
            ?.edit()
            ?.putBoolean(ORCHESTRATION_ENABLED_KEY, isOrchestrationEnabled)
            ?.apply()
    }

    fun setPushToken(token: String, context: Context) {
        context.getSharedPreferences(PREFS_BOT, Context.MODE_PRIVATE)
            ?.edit()
            ?.putString(PREFS_BOT_NOTIFICATION_TOKEN, token)
            ?.apply()
    }

    /**
     * The in-memory value wins; with neither cache nor stored key, the answer is false.
     */
    fun isOrchestrationEnabled(context: Context): Boolean {
        cachedOrchestrationEnabled?.let {
            return it
        }
        return context.getSharedPreferences(PREFS_BOT, Context.MODE_PRIVATE)
            .getBoolean(ORCHESTRATION_ENABLED_KEY, false)
    }
}
