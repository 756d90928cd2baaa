package sncf.oui.bot.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sncf.oui.bot.Parameters
import sncf.oui.bot.R
import sncf.oui.bot.extensions.isFromAppLink
import sncf.oui.bot.extensions.launchWebView

/**
 * The opt-in marker spreads to every caller, so host code that launches the bot must opt in to the
 * experimental coroutines API too.
 */
@ExperimentalCoroutinesApi
class ChatBotActivity : AppCompatActivity(), ChatBotFragment.Listener {
    data class CustomerAccount(val login: String, val token: String)

    companion object {
        /**
         * These extra keys must match the ones read in onCreate. A null serverUrl or parameters
         * bundle leaves that extra unset.
         */
        private fun buildIntent(
            context: Context?,
            userId: String,
            serverUrl: String?,
            parameters: Bundle?
        ): Intent = Intent(context, ChatBotActivity::class.java).apply {
            putExtra("user-id", userId)
            // This runs before the bundle is attached below, so the added key travels with the
            // host parameters. It writes into the passed bundle itself, and it is skipped when the
            // context is null. The link is the one the host activity was opened with.
            val hostIntent = (context as? Activity)?.intent
            if (context != null && hostIntent?.isFromAppLink(context) == true && parameters != null) {
                parameters.putString("appLink", hostIntent.data.toString())
            }
            serverUrl?.let {
                val extra = "server-url"
                putExtra(extra, it)
            }
            parameters?.let {
                val extra = "host-parameters"
                putExtra(extra, it)
            }
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         */
        @JvmStatic
        fun launchForResult(context: Activity, requestCode: Int, userId: String) {
            // The typed null makes the call resolve to the serverUrl/Bundle overload, not the ones
            // taking a Uri or an account.
            launchForResult(context, requestCode, userId, null as String?, null)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param parameters Host parameters for mandatory key parameters
         */
        @JvmStatic
        fun launchForResult(context: Activity, requestCode: Int, userId: String, parameters: Bundle? = null) {
            // The cast picks the serverUrl/Bundle overload. Parameters may be null; the activity
            // path still adds the notification keys.
            launchForResult(context, requestCode, userId, null as? String, parameters)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param station The station name used to pre-load the bot
         * @param referrer The current user's location, used for analytics
         */
        @JvmStatic
        fun launchSignalerForResult(
            context: Activity, requestCode: Int, userId: String, station: String, referrer: String
        ) {
            val parameters = Bundle().apply {
                putString(Parameters.stationName.name, station)
                putBoolean("signaler", true)
                putString("referrer", referrer)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param trainsNumbers The trains numbers used to pre-load the bot
         * @param referrer The current user's location, used for analytics
         */
        @JvmStatic
        fun launchSignalerForResult(
            context: Activity, requestCode: Int, userId: String, trainsNumbers: ArrayList<String>, referrer: String
        ) {
            val parameters = Bundle().apply {
                // Train numbers are joined into one value, e.g. ["6201", "6203"] becomes
                // "6201,6203". An empty list gives an empty string.
                putString(
                    Parameters.trainNumber.name, trainsNumbers.joinToString(",")
                )
                putBoolean("signaler", true)
                putString("referrer", referrer)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param uri Link passed to the bot as app link
         * @param referrer The current user's location, used for analytics
         */
        @JvmStatic
        fun launchForResult(
            context: Activity,
            requestCode: Int,
            userId: String,
            uri: Uri?,
            referrer: String
        ) {
            val parameters = Bundle().apply {
                uri?.let {
                    putString(Parameters.appLink.name, it.toString())
                }
                putString("referrer", referrer)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param customerAccount Account information
         */
        @JvmStatic
        fun launchForResult(
            context: Activity, requestCode: Int, userId: String, customerAccount: CustomerAccount?
        ) {
            val parameters = Bundle().apply {
                // With a null account the bundle stays empty but is still passed on, so the launch
                // goes ahead without account keys.
                customerAccount?.also {
                    putString(Parameters.accountLogin.name, it.login)
                    putString(Parameters.accountToken.name, it.token)
                }
            }

            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param customerAccount Account information used to connect to services
         * @param extras Host parameters for mandatory key parameters
         */
        @JvmStatic
        fun launchForResult(
            context: Activity,
            requestCode: Int,
            userId: String,
            customerAccount: CustomerAccount,
            extras: Bundle
        ) {
            val bundle = Bundle().apply {
                putString(Parameters.accountLogin.name, customerAccount.login)
                putString(Parameters.accountToken.name, customerAccount.token)
                // This is added after the account keys, so a login or token key in extras
                // overwrites the given account.
                putAll(extras)
            }
            launchForResult(context, requestCode, userId, bundle)
        }

        /**
         * Launches the bot for a proper result set.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param customerAccount Account information used to connect to services
         * @param intent Intent whose extras and data are passed along with the mandatory keys
         */
        @JvmStatic
        fun launchForResult(
            context: Activity,
            requestCode: Int,
            userId: String,
            customerAccount: CustomerAccount,
            intent: Intent
        ) {
            val bundle = Bundle().apply {
                putString(Parameters.accountLogin.name, customerAccount.login)
                putString(Parameters.accountToken.name, customerAccount.token)
                // Extras are copied after the account keys and may overwrite them.
                intent.extras?.let { extras ->
                    putAll(extras)
                }
                // This is put after the extras, so the intent's data replaces any app link they
                // carried.
                intent.data?.let {
                    putString(Parameters.appLink.name, it.toString())
                }
            }

            launchForResult(context, requestCode, userId, bundle)
        }

        fun launchForResult(
            activity: Activity,
            requestCode: Int,
            userId: String,
            serverUrl: String? = null,
            parameters: Bundle? = null
        ) {
            val sharedPref = activity.getSharedPreferences(
                "bot_prefs",
                Context.MODE_PRIVATE
            )
            // A missing token is sent as an empty string, never as null.
            val fcmToken = sharedPref.getString("prefs_bot_token", "") ?: ""

            // The notification keys are written first, so host parameters with the same keys
            // override them.
            val bundle = Bundle().apply {
                putString(Parameters.notificationDeviceType.name, "ANDROID")
                putString(Parameters.notificationToken.name, fcmToken)
                parameters?.let {
                    putAll(it)
                }
            }

            // Only this activity path adds the notification type and token. The fragment path
            // skips them.
            activity.startActivityForResult(buildIntent(activity, userId, serverUrl, bundle), requestCode)
        }

        /**
         * Launches the bot for a proper result set from a fragment.
         * @param fragment Hosting fragment which will wait (and receive) the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param parameters Host parameters for mandatory key parameters
         */
        @JvmStatic
        fun launchFromFragment(fragment: Fragment, requestCode: Int, userId: String, parameters: Bundle? = null) {
            launchFromFragment(fragment, requestCode, userId, null, parameters)
        }

        /**
         * Launches the bot for a proper result set from a fragment.
         * @param fragment Hosting fragment which will wait (and receive) the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param customerAccount Account information used to connect to services
         */
        @JvmStatic
        fun launchFromFragment(
            fragment: Fragment, requestCode: Int, userId: String, customerAccount: CustomerAccount
        ) {
            val parameters = Bundle().apply {
                putString(Parameters.accountLogin.name, customerAccount.login)
                putString(Parameters.accountToken.name, customerAccount.token)
            }
            launchFromFragment(fragment, requestCode, userId, parameters)
        }

        /**
         * Launches the bot for a proper result set from a fragment.
         * @param fragment Hosting fragment which will wait (and receive) the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param serverUrl To show streamlined messages for QA tests only
         * @param parameters Host parameters for mandatory key parameters
         */
        @JvmStatic
        fun launchFromFragment(
            fragment: Fragment, requestCode: Int, userId: String, serverUrl: String? = null, parameters: Bundle? = null
        ) {
            // fragment.context is null while the fragment is detached; buildIntent then skips the
            // app-link step.
            fragment.startActivityForResult(
                buildIntent(fragment.context, userId, serverUrl, parameters), requestCode
            )
        }

        /**
         * Launches the bot (Signaler) for a proper result set from an activity using DEMO.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param referrer Starting point of the bot, used for advanced analytics
         */
        fun launchSignalerDemoGeneralReportForResult(
            context: Activity, requestCode: Int, userId: String, referrer: String
        ) {
            // No train or station is preset, only the signaler flag and the referrer.
            val parameters = Bundle().apply {
                putBoolean("signaler", true)
                putString("referrer", referrer)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot (Signaler) for a proper result set from an activity using DEMO.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param trainNumber The train number used to pre-load the bot
         * @param serverUrl To show streamlined messages for QA tests only
         */
        fun launchSignalerDemoForResult(
            context: Activity, requestCode: Int, userId: String, trainNumber: String, serverUrl: String? = null
        ) {
            // The referrer is fixed here rather than taken from the caller.
            val parameters = Bundle().apply {
                putString(Parameters.trainNumber.name, trainNumber)
                putBoolean("signaler", true)
                putString("referrer", "HOME_PAGE")
            }
            // This goes straight to the serverUrl overload so the demo server can be chosen.
            launchForResult(context, requestCode, userId, serverUrl, parameters)
        }

        /**
         * Launches the bot (booking) for a proper result set from an activity.
         * @param context Activity which will receive the result
         * @param depart Departure of the trip
         * @param destination Destination of the trip
         * @param date Date of the trip
         * @param userId The user's identifier for the bot to recognize the user
         * @param requestCode Request code which will be passed
         */
        @JvmStatic
        fun requestBooking(
            context: Activity, depart: String, destination: String, date: String, userId: String, requestCode: Int
        ) {
            val parameters = Bundle().apply {
                putString("origin", depart)
                putString("destination", destination)
                putString("booking", "booking")
                putString("date", date)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

        /**
         * Launches the bot (RE call) for a proper result set from an activity using DEMO.
         * @param context Activity which will receive the result
         * @param serverUrl Server to show streamline messages for QA tests
         */
        fun requestBookingDemo(
            context: Activity, depart: String, destination: String, date: String, userId: String,
            requestCode: Int, serverUrl: String?,
        ) {
            val parameters = Bundle().apply {
                putString("origin", depart)
                putString("destination", destination)
                putString("booking", "booking")
                putString("date", date)
            }
            // As in the booking launch, but routed through the serverUrl overload.
            launchForResult(context, requestCode, userId, serverUrl, parameters)
        }

        /**
         * Launches the bot (Signaler) for a proper result set from an activity.
         * @param context Activity which will receive the result
         * @param requestCode Request code which will be passed
         * @param userId The user's identifier for the bot to recognize the user
         * @param referrer Starting point of the bot, used for advanced analytics
         */
        @JvmStatic
        fun launchSignalerForResult(context: Activity, requestCode: Int, userId: String, referrer: String) {
            val parameters = Bundle().apply {
                putBoolean("signaler", true)
                putString("referrer", referrer)
            }
            launchForResult(context, requestCode, userId, parameters)
        }

    }

    override fun onBackPressed() {
        // This relies on the fragment that onCreate adds under the "bot" tag; the non-null cast
        // throws if it is absent.
        val fragment = supportFragmentManager.findFragmentByTag("bot") as ChatBotFragment

        // A true return means the fragment handled back itself. Otherwise the screen closes as a
        // cancel, and super.onBackPressed is never called.
        if (!fragment.onBackPressed()) {
            // Plays the same animation pair as on entry.
            overridePendingTransition(R.anim.ouibot_enter_slide_up, R.anim.ouibot_exit_slide_down)
            onCancel(fragment.didTheUserActuallyUseTheBot())
        }
    }

    override fun onCancel(userUsedTheBot: Boolean) {
        // Cancel returns RESULT_CANCELED with action "CANCELLED". Close and deep link both return
        // RESULT_OK, so callers tell them apart by action or data.
        setResult(Activity.RESULT_CANCELED, Intent().apply {
            action = "CANCELLED"
            putExtra("USER_USED_THE_BOT", userUsedTheBot)
        })
        finish()
    }

    override fun onClose(userUsedTheBot: Boolean) {
        setResult(Activity.RESULT_OK, Intent().apply {
            action = "CLOSE"
            putExtra("USER_USED_THE_BOT", userUsedTheBot)
        })
        finish()
    }

    /**
     * Entry point for every launch path. The extras read here are those written by buildIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ouibot_enter_slide_up, R.anim.ouibot_exit_slide_down)
        setContentView(R.layout.activity_ouibot)

        // A missing user id becomes an empty string and missing parameters an empty bundle. A
        // missing server URL stays null.
        val userId = intent.getStringExtra("user-id") ?: ""
        val serverUrl = intent.getStringExtra("server-url")
        val parameters = intent.getBundleExtra("host-parameters") ?: Bundle()

        // After recreation the fragment manager restores the tagged fragment, so adding only when
        // absent avoids a second instance and keeps its state.
        if (supportFragmentManager.findFragmentByTag("bot") == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.main, ChatBotFragmentFactory.newInstance(userId, serverUrl, parameters), "bot"
            )
            fragmentTransaction.commit()
        }
    }

    /**
     * The deep-link intent itself becomes the result data, handing its action and URI back to the
     * caller.
     */
    override fun onDispatchDeepLink(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Any ACTION_VIEW intent with a non-blank data URI started from this activity opens in the
     * in-app web view instead of another app. Other intents, and VIEW intents without data, go
     * through as usual.
     */
    override fun startActivity(intent: Intent?) {
        val uri = intent?.data?.toString() ?: ""
        if (intent?.action == Intent.ACTION_VIEW && uri.isNotBlank()) {
            launchWebView(uri)
        } else {
            super.startActivity(intent)
        }
    }
}
