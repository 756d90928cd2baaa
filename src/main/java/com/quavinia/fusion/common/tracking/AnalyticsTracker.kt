package com.quavinia.fusion.common.tracking

import android.net.Uri
import android.os.Bundle
import com.solraren.android.Solraren
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.batch.BatchUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * Analytics tracker class for Firebase
 */
object AnalyticsTracker {

    val isDisplayLogEnabled: StateFlow<Boolean>
        get() = displayLogEnabled

    /**
     * Resolved on first use, so MainApplication.instance must be set before any tracking call.
     */
    private val analyticsLazy = lazy { FirebaseAnalytics.getInstance(MainApplication.instance) }
    private val occurrencesLazy = lazy { mutableMapOf<String, Int>() }
    private val firebaseAnalytics by analyticsLazy
    private val occurrences by occurrencesLazy

    val logChannel = Channel<String>()

    private val displayLogState = MutableStateFlow(false)
    private val displayLogEnabled = displayLogState
    private val mutex = Mutex()

    fun toggleDisplayLog() {
        displayLogState.value = !displayLogState.value
    }

    /**
     * Runs in GlobalScope, so the log line is written asynchronously, possibly after later events
     * have been sent.
     */
    private fun logTrackingData(data: TrackingAnalyticsData) {
        GlobalScope.launchSafely {
            Logger.log(
                "Tracking sent data = \n" +
                    data.entries.joinToString(separator = "\n") { "${it.key} -> ${it.value}" }
            )
        }
    }

    /**
     * Tracks a PAGEVIEW analytics event
     * @param screenName screen name
     * @param screenTitle screen title : if null won't be reported
     * @param dimensions custom dimensions list : if null won't be reported
     */
    @JvmOverloads
    @JvmStatic
    public fun trackPage(
        screenName: ScreenName,
        screenTitle: String? = null,
        dimensions: Dimensions? = null
    ) {
        trackEvent(
            trackingType = TrackingType.SCREEN_VIEW,
            data = TrackingAnalyticsData().apply {
                page(screenName)
                if (screenTitle != null) {
                    pageTitle(screenTitle)
                }
                dimensions?.let { dimensions ->
                    dimensions.entries.forEach {
                        // Keys are the dimension labels; a label equal to an existing key, the
                        // page one included, overwrites it.
                        this[it.key.label] = it.value
                    }
                }
            }
        )
    }

    /**
     * Tracks an EVENT analytics event
     * @param category the event category
     * @param action the event action
     * @param label the event label
     * @param customDimensions custom dimensions list : if null won't be reported
     */
    @Suppress("MemberVisibilityCanBePrivate")
    @JvmOverloads
    @JvmStatic
    public fun trackAction(
        category: Category,
        action: Action,
        label: String?,
        customDimensions: Dimensions? = null
    ) {
        trackEvent(
            trackingType = TrackingType.EVENT,
            data = TrackingAnalyticsData().apply {
                event(
                    category,
                    action,
                    label
                )
                customDimensions?.let {
                    putAll(customDimensions.map { (key, value) -> key.label to value })
                }
            }
        )
    }

    @JvmOverloads
    @JvmStatic
    public fun trackAction(
        category: Category,
        action: Action,
        label: Label? = null,
        customDimensions: Dimensions? = null
    ) {
        // Unwraps Label to its text; a null label stays null and goes through unchanged.
        trackAction(category, action, label?.label, customDimensions)
    }

    @JvmStatic
    public fun trackAction(
        category: Category,
        action: Action,
        customDimensions: Dimensions
    ) {
        trackEvent(
            trackingType = TrackingType.EVENT,
            data = TrackingAnalyticsData().apply {
                event(
                    category,
                    action
                )
                // No label here; dimensions go through customDimensions instead of a key-by-key
                // copy.
                customDimensions(customDimensions)
            }
        )
    }

    @JvmStatic
    public fun trackTransaction(
        affiliation: Affiliation,
        transactionId: String?,
        category: Category,
        price: Double,
        shipping: Double,
        tax: Double,
        quantity: Int,
        name: String,
        sku: String
    ) {
        trackEvent(
            trackingType = TrackingType.E_COMMERCE,
            data = TrackingAnalyticsData().apply {
                transaction(affiliation, transactionId, price, shipping, tax)
                // The same transactionId is set on both the transaction and its single product
                // item, within one E_COMMERCE event.
                productItem(category, transactionId, quantity, price, name, sku)
            }
        )
    }

    /**
     * Bypasses trackEvent: no Batch or Solraren report and no log output. The items list is
     * added into the caller's bundle, so that bundle is changed.
     */
    public fun trackEcommerce(ecommerceBundle: Bundle, product: List<Bundle>) {
        firebaseAnalytics.apply {
            ecommerceBundle.apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ArrayList(product))
            }
            logEvent("ecommerce_purchase", ecommerceBundle)
        }
    }

    /**
     * Tracks an analytics event given a type
     */
    public fun trackEvent(
        trackingType: TrackingType,
        data: TrackingAnalyticsData
    ) {
        // Reports the visited screen to Batch and Solraren
        data.page()?.let {
            BatchUtils.trackVisitedScreen(it)
            Solraren.send(it)
        }

        // The Firebase event name comes from the tracking type label.
        firebaseAnalytics.logEvent(trackingType.label, data.toBundle())

        logTrackingData(data)
    }

    @JvmStatic
    fun trackCampaignUrl(screenName: ScreenName, url: Uri) {
        // Two separate events, always in this order: the screen view first, then the campaign.
        trackEvent(
            TrackingType.SCREEN_VIEW,
            TrackingAnalyticsData().apply {
                page(screenName)
            }
        )
        trackEvent(
            TrackingType.CAMPAIGN,
            TrackingAnalyticsData().apply {
                campaignUrl(url)
            }
        )
    }

    fun trackGeolocationOriginEvent(originTitle: String, geolocationActionLabel: String) {
        trackEvent(
            TrackingType.EVENT,
            TrackingAnalyticsData().apply {
                // Keys are set directly, so the action is the origin title rather than an Action
                // value.
                put(EventKeys.EVENT_CATEGORY.label, Category.EVENT_CATEGORY_GEOLOCATION.label)
                put(EventKeys.EVENT_ACTION.label, originTitle)
                put(EventKeys.EVENT_LABEL.label, geolocationActionLabel)
            }
        )
    }
}
