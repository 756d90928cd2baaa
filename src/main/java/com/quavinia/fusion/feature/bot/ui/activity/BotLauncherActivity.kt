package com.quavinia.fusion.feature.bot.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.BotAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.BotUtils
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import sncf.oui.bot.ApmReferrer
import sncf.oui.bot.ChatBot
import sncf.oui.bot.ui.ChatBotActivity

/**
 * Bot launcher
 * Opens the chat bot or the signaler screen depending on the referrer passed in the extras,
 * then forwards the bot result to the caller.
 */
class BotLauncherActivity : AbstractBaseActivity() {

    /**
     * Lazy, so it is computed once, on first access. Only a general report is tracked as SIGNALER;
     * every other launch reports no screen name.
     */
    override val screenName: ScreenName? by lazy {
        if (isGeneralReport) { ScreenName.SIGNALER } else { null }
    }

    private val referrer: ApmReferrer?
        get() {
            val extras = intent.extras
            // The safe cast yields null when the extra is missing or holds another type, and
            // onCreate then opens the chat bot.
            return extras?.getSerializable(REFERRER_KEY) as? ApmReferrer
        }

    private val isGeneralReport: Boolean
        get() {
            val extras = intent.extras
            // Missing extras and a missing key both count as false.
            return extras?.getBoolean(IS_GENERAL_REPORT_KEY) ?: false
        }

    private fun launchChatBot() {
        val linkUri = intent.data
        val chatbotFirstMessage =
            if (linkUri != null && ChatBot.isBotAppLink(this, linkUri)) linkUri else null

        // Unlike the referrer property, this cast is not safe. With no referrer extra, EMPTY_VALUE
        // is sent.
        val referrer = if (intent?.hasExtra(REFERRER_KEY) == true) (intent?.extras?.getSerializable(REFERRER_KEY) as ApmReferrer).name else EMPTY_VALUE

        val userId = EnvBackendBusinessService(this).getUserId()
        ChatBotActivity.launchForResult(
            this,
            222,
            userId,
            chatbotFirstMessage,
            referrer)
    }

    private fun launchSignaler(apmReferrer: ApmReferrer) {
        // Nothing is launched when the intent has no extras. A missing userId becomes an empty
        // string.
        intent.extras?.apply {
            val userId = getString("userId") ?: ""
            ChatBotActivity.launchSignalerForResult(
                this@BotLauncherActivity,
                222, userId, apmReferrer.name)
        }
    }

    private fun launchSignalerWithStation(apmReferrer: ApmReferrer) {
        intent.extras?.apply {
            val userId = getString("userId") ?: ""
            val station  = getString(STATION_NAME_KEY) ?: ""

            ChatBotActivity.launchSignalerForResult(
                this@BotLauncherActivity,
                222, userId, station, apmReferrer.name)
        }
    }

    private fun launchSignalerWithTrains(apmReferrer: ApmReferrer) {
        intent.extras?.apply {
            val userId = getString("userId") ?: ""
            // The navigateSignaler default is a null list, which is replaced here by an empty one.
            val trainsNumbers = getStringArrayList("trainsNumbersList") ?: ArrayList()

            ChatBotActivity.launchSignalerForResult(
                this@BotLauncherActivity,
                222, userId, trainsNumbers, apmReferrer.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every ApmReferrer value is listed, so adding a value to the enum forces a new branch
        // here.
        when (val referrer = referrer) {
            null -> launchChatBot()
            ApmReferrer.CARE -> launchChatBot()
            ApmReferrer.TRAIN_SHEET -> launchSignalerWithTrains(referrer)
            ApmReferrer.ITINERARY_SHEET -> launchSignalerWithTrains(referrer)
            ApmReferrer.NEXT_DEPARTURE -> launchSignalerWithStation(referrer)
            ApmReferrer.NEXT_ARRIVAL -> launchSignalerWithStation(referrer)
            ApmReferrer.HOME_PAGE -> {
                if (isGeneralReport) {
                    launchSignaler(referrer)
                } else {
                    launchChatBot()
                }
            }
        }
    }

    /**
     * Always opens the chat bot, whatever the referrer. launchChatBot still reads getIntent(),
     * which this method does not replace.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // start bot
        launchChatBot()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 222 is the request code used to start the chat bot screen
        if (requestCode == 222) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, both the result data and its action must be non-null, or this
                // throws.
                BotAnalyticsTracker.trackEventBotRedirection(data!!.action!!)
                BotUtils.handle(this, data)
            } else {
                BotAnalyticsTracker.trackEventBotCancelled()
            }
        }
        // Any result, from any request code, is passed back to the caller and the launcher then
        // finishes. This screen only relays.
        setResult(resultCode, data)
        finish()
    }

    companion object {
        /**
         * The caller receives its result under this code, not under the 222 used for the bot
         * screen.
         */
        const val REQUEST_CODE_DISRUPTION_REPORT = 42
        const val REFERRER_KEY = "referrer"
        const val IS_GENERAL_REPORT_KEY = "is_general_report"
        const val EMPTY_VALUE = ""
        const val STATION_NAME_KEY = "STATION_NAME_KEY"

        @JvmStatic
        fun navigate(context: Context, apmReferrer: ApmReferrer): Intent {
            val intent = Intent(context, BotLauncherActivity::class.java)
            val args = Bundle()
            args.putSerializable(REFERRER_KEY, apmReferrer)
            intent.putExtras(args)
            return intent
        }

        @JvmStatic
        fun navigateGeneralReport(activity: Activity, apmReferrer: ApmReferrer) {
            val intent = Intent(activity, BotLauncherActivity::class.java)
            val args = Bundle()

            args.putString("userId", EnvBackendBusinessService(activity).getUserId())
            args.putSerializable(REFERRER_KEY, apmReferrer)
            // With this flag, HOME_PAGE opens the signaler instead of the chat bot, and the screen
            // is tracked as SIGNALER.
            args.putBoolean(IS_GENERAL_REPORT_KEY, true)

            intent.putExtras(args)
            activity.startActivityForResult(intent, REQUEST_CODE_DISRUPTION_REPORT)
        }

        @JvmStatic
        fun navigateSignaler(activity: Activity, stationName: String, apmReferrer: ApmReferrer) {
            val intent = Intent(activity, BotLauncherActivity::class.java)
            val args = Bundle()
            val userId = EnvBackendBusinessService(activity).getUserId()

            args.putString("userId", userId)
            args.putString(STATION_NAME_KEY, stationName)
            args.putSerializable(REFERRER_KEY, apmReferrer)

            intent.putExtras(args)
            activity.startActivityForResult(intent, REQUEST_CODE_DISRUPTION_REPORT)
        }

        @JvmStatic
        fun navigateSignaler(activity: Activity, trainsNumbers: ArrayList<String>? = null, apmReferrer: ApmReferrer) {
            val intent = Intent(activity, BotLauncherActivity::class.java)
            val args = Bundle()
            val userId = EnvBackendBusinessService(activity).getUserId()

            args.putString("userId", userId)
            args.putStringArrayList("trainsNumbersList", trainsNumbers)
            args.putSerializable(REFERRER_KEY, apmReferrer)

            intent.putExtras(args)
            activity.startActivityForResult(intent, REQUEST_CODE_DISRUPTION_REPORT)
        }
    }

}
