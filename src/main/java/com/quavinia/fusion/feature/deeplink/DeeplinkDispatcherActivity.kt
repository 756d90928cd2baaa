package com.quavinia.fusion.feature.deeplink

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler

import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.IFeatureFlags
import com.quavinia.fusion.common.util.PersistedFeatureFlags
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.velbemex.mmter.ui.common.utils.ImplicitIntents

import java.util.Locale

import timber.log.Timber

/**
 * Trampoline activity. It routes incoming intents to the dashboard or to an external handler and
 * then finishes. Dynamic links are first resolved through Firebase and rewritten into the app
 * scheme.
 */
class DeeplinkDispatcherActivity : AbstractBaseActivity() {

    private val featureFlags: IFeatureFlags = PersistedFeatureFlags

    companion object {

        /**
         * True when the given host is a substring of the base URL. A null host never counts as a
         * dynamic link.
         */
        fun isDynamicLinks(url: String?): Boolean {
            return url != null && (DeepLinkConstants.getBASE_URL().contains(url))
        }

        /**
         * Plain prefix check on the raw string, so any value starting with the host name matches.
         */
        fun isDeepLinks(url: String?): Boolean {
            return url != null && url.startsWith(DeepLinkConstants.DEEPLINK_HOST)
        }
    }

    private fun dispatchDeepLink(intent: Intent) {
        // Posting defers routing to a later main-loop message instead of running it inside
        // onPostCreate.
        Handler().post { dispatchOnHandler(this, intent) }
    }

    private fun dispatchOnHandler(activity: DeeplinkDispatcherActivity?, intent: Intent) {
        this.routeIntent(intent)
    }

    private fun handleDynamicLink(intent: Intent?) {
        intent?.let { intent ->
            val activity = this
            // The listeners are tied to this activity, so they are removed if it stops before the
            // lookup completes.
            Firebase.dynamicLinks.getDynamicLink(intent)
                    .addOnSuccessListener(this) { data -> onDynamicLinkSuccess(intent, activity, data) }
                    .addOnFailureListener(this) { exception -> onDynamicLinkFailure(exception) }
        }
    }

    private fun onDynamicLinkSuccess(
            intent: Intent,
            activity: DeeplinkDispatcherActivity?,
            data: PendingDynamicLinkData?
    ) {
        // Without pending link data nothing is dispatched.
        data?.let { pendingDynamicLinkData ->

            var urlParams = intent.data?.query
            // For example, query "from=a&to=b" becomes "?from=a&to=b". An empty or missing query
            // becomes "".
            urlParams = if (urlParams == "" || urlParams == null) "" else "?$urlParams"
            intent.data =
                    Uri.parse(
                            DeepLinkConstants.DEEPLINK_HOST + "://" + intent.data?.lastPathSegment + urlParams
                    )
            activity?.dispatchDeepLink(intent)
        } ?: finish()
    }

    private fun onDynamicLinkFailure(it: Exception) {
        Timber.e(it, "DeeplinkDispatcherActivity %s", "getDynamicLink:onFailure")
        finish()
    }

    private fun routeIntent(intent: Intent?){
        var host: String? = null

        // For these actions the original action and data are passed on only when TER pricing is
        // enabled.
        if (intent?.action == ImplicitIntents.backFromTerAction(this)
                || intent?.action == ImplicitIntents.ticketsAction(this)
                || intent?.action == ImplicitIntents.nfcTicketsAction(this)
                || intent?.action == ImplicitIntents.homeAction(this)
        ) {

            launchDashBoard(intent?.action, intent?.data, featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING))
        } else if (intent?.action == DeepLinkConstants.ACTION_ITINERARY_HOME_FROM_SHORTCUT) {

            // The shortcut action always forwards its action and data.
            launchDashBoard(intent?.action, intent?.data, true)
        } else if (intent?.action == DeepLinkConstants.ACTION_IDFM_ACTION_APP_TICKET) {

            launchDashBoard(intent?.action, intent?.data, featureFlags.isEnabled(IFeatureFlags.FeatureFlag.NFC_IDFM_ENABLED))
        } else {

            host = intent?.data?.host
            // With no host there is nothing to route, so the activity finishes without launching
            // anything.
            if (host == null) {
                finish()
                return
            }

            // Lowercased so that mixed-case hosts still match the constants.
            host = intent?.data?.host?.lowercase(Locale.getDefault())

            when (host) {
                DeepLinkConstants.DEEPLINK_HOST_VSCT -> {

                    var path = intent?.data?.path
                    if (path == DeepLinkConstants.DEEPLINK_PATH_SNCF_DOWNLOAD || path == DeepLinkConstants.DEEPLINK_TAC_PATH_CORRESPONDANCE_BREAK) {
                        launchDashBoard("android.intent.action.VIEW", intent?.data,true)
                    }
                    finish()
                    return
                }
                DeepLinkConstants.DEEPLINK_HOST_BUY_TICKETS,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TICKETS,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TICKET_IMPORT,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_HELP,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_G30_GUARANTEE,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_CONNECT_HOME,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TAFFIC_INFOS_IDF,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TAFFIC_INFOS_REGION,
                DeepLinkConstants.DEEPLINK_HOST_AROUND_STATION,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_FAVORITE_PLACES,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_STATIONS,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_CUSTOMER_SERVICE,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TORROLIX_NETWORK,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_AROUND_ME_LIGHT_SCOOTER,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_ITINERARIES,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_FAVORITES,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_HOME,
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TRANSPORTS,
                DeepLinkConstants.DEEPLINK_TAC_HOST_CORRESPONDANCE_BREAK -> {
                    // All of these hosts share the soft-mobility flag. When it is off, the
                    // dashboard opens without the link.
                    launchDashBoard("android.intent.action.VIEW", intent?.data, featureFlags.isEnabled(IFeatureFlags.FeatureFlag.SOFT_MOBILITY_ENABLED))
                    finish()
                    return
                }
                DeepLinkConstants.DEEPLINK_HOST_OPEN_VTC -> {
                    launchDashBoard("android.intent.action.VIEW", intent?.data, featureFlags.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED))
                    finish()
                    return
                }
                DeepLinkConstants.DEEPLINK_HOST_OPEN_TAXI -> {
                    launchDashBoard("android.intent.action.VIEW", intent?.data, featureFlags.isEnabled(IFeatureFlags.FeatureFlag.TAXI_SEARCH_ENABLED))
                    finish()
                    return
                }
                else -> {
                    // Unknown hosts go to any browsable handler. If no handler exists, the
                    // exception is ignored and the activity simply closes.
                    try {
                        intent?.data?.let { uri ->
                            startActivity(
                                    Intent(Intent.ACTION_VIEW, uri)
                                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            )
                        }
                    } catch (e: ActivityNotFoundException) {
                    }

                    finish()
                    return
                }
            }
        }

        // Reached only by the action branches. The host branches finish and return on their own.
        finish()
    }

    /**
     * When the flag is off, action and data are dropped and the dashboard opens on its default
     * screen. CLEAR_TOP reuses an existing dashboard by clearing the activities above it.
     */
    private fun launchDashBoard(action: String?, data: Uri?, featuredFlag: Boolean) {
        var intent = Intent(this, DashBoardActivity::class.java)
        if (featuredFlag) {
            intent = Intent(action, data, this, DashBoardActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        // Replaces the default transition with a fade-in.
        overridePendingTransition(R.anim.fade_in, R.anim.no_animation)
    }

    /**
     * Dynamic-link hosts are resolved through Firebase first. Every other intent is routed
     * directly.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        if (isDynamicLinks(intent.data?.host)) {
            this.handleDynamicLink(intent)
        } else {
            this.dispatchDeepLink(intent)
        }
    }
}
