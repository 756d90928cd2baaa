package com.quavinia.fusion.common.tracking

import android.net.Uri

import com.quavinia.fusion.common.extension.removeInvisibleWhiteSpace

/**
 * Map comparable to a Bundle
 * But only for tracking data
 */
class TrackingAnalyticsData : MutableMap<String, Any?> {

    /**
     * Insertion order is preserved. Every MutableMap member delegates to this map.
     */
    private val data = LinkedHashMap<String, Any?>()

    private fun putInt(key: String, value: Int) {
        this[key] = value
    }

    private fun putString(key: String, value: String?) {
        // Only values written through putString pass through removeInvisibleWhiteSpace. Values
        // written with put, putInt or putAll are stored unchanged.
        this[key] = value.removeInvisibleWhiteSpace()
    }

    /** Nom de l'application */
    fun appName() {
        putString("appName", "sncfappunifiee")
    }

    /** Plate-forme de l'application */
    fun appPlatform() {
        putString("appPlatform", "android")
    }

    /** Version de l'application */
    fun appVersion(appVersion: String) {
        putString("appVersion", appVersion)
    }

    /** Number of bookmarked routes */
    fun bookmarkedRoutesCount(bookmarkedRoutesCount: Int) {
        putInt("bookmarkedRoutesCount", bookmarkedRoutesCount)
    }

    fun cad(cad: String) {
        putString("cad", cad)
    }

    /** Campain URL attributes */
    fun campaignUrl(uri: Uri) {
        //  Contenu associé à l'annonce au clic sur une bannière
        this["&cc"] = uri.getQueryParameter("utm_content")
        //  Media de la campagne (CPC, campagne...)
        this["&cm"] = uri.getQueryParameter("utm_medium")
        //  Nom de la campagne associée à l’annonce au clic
        this["&cn"] = uri.getQueryParameter("utm_campaign")
        //  Source d’acquisition tel que Google, Bing, name_of_campaign
        this["&cs"] = uri.getQueryParameter("utm_source")
        //  Identification des mots clés relatif aux campagnes
        this["&ck"] = uri.getQueryParameter("utm_term")
        //  Identifiant de click : permet de remonter l'acquisition à la ligne
        this["&gclid"] = uri.getQueryParameter("gclid")
    }

    /**
     * Origin screen in which the connection flow of each association takes place
     */
    fun connectOrigin(origin: TrackingAnalyticsConnectOrigin) {
        putString(TrackingAnalyticsConnectOrigin.KEY, origin.label)
    }

    /** Custom dimensions */
    fun customDimensions(dimensions: Dimensions) {
        // Keys are dimension labels, so each entry overwrites any value already stored under the
        // same label.
        dimensions.forEach { (key, value) ->
            putString(key.label, value)
        }
    }

    /** Device identifier */
    fun deviceIdentifier(deviceId: String) {
        putString("deviceId", deviceId)
    }

    /** Event category, action & label */
    @JvmOverloads
    fun event(eventCategory: Category, eventAction: Action, eventLabel: Label? = null) {
        // A null label reaches the String overload, which then writes no label key.
        event(eventCategory.label, eventAction.label, eventLabel?.label)
    }

    /** Number of loyalty cards */
    fun loyaltyCardsCount(loyaltyCardsCount: Int) {
        putInt("loyaltyCardsCount", loyaltyCardsCount)
    }

    /** Loyalty card category */
    fun loyaltyCategory(loyaltyCategory: String) {
        putString("loyaltyCategory", loyaltyCategory)
    }

    /** Loyalty card status */
    fun loyaltyStatus(loyaltyStatus: String) {
        putString("loyaltyStatus", loyaltyStatus)
    }

    /** Screen name */
    fun page(screenName: ScreenName) {
        putString("screenName", screenName.label)
    }

    /** Screen title */
    fun pageTitle(screenTitle: String) {
        putString("screenTitle", screenTitle)
    }

    /** Product item */
    fun productItem(
        category: Category,
        transactionId: String?,
        quantity: Int,
        price: Double,
        name: String?,
        sku: String?
    ) {
        putString("item_category", category.label)
        putString("transaction_id", transactionId)
        // transaction() writes the same transaction_id, price and currency keys, so on a shared
        // instance the later call wins. Currency is always written as "EUR".
        put("price", price)
        putInt("quantity", quantity)
        putString("item_name", name)
        putString("item_id", sku)
        putString("currency", "EUR")
    }

    /** Screen view */
    fun screenView(screenName: ScreenName, appSection: AppSection, language: String, previousScreen: String?) {
        // Uses the same "screenName" key as page(ScreenName), so whichever is called last wins.
        putString("screenName", screenName.label)
        putString("appSection", appSection.label)
        putString("langue", language)
        putString("previousScreen", previousScreen)
    }

    /** Number of traffic information bookmarked */
    fun trafficInformationCount(trafficInformationCount: Int) {
        putInt("trafficInformationCount", trafficInformationCount)
    }

    /** Transaction */
    fun transaction(
        affiliation: Affiliation,
        transactionId: String?,
        price: Double,
        shipping: Double,
        tax: Double
    ) {
        putString("affiliation", affiliation.name)
        putString("transaction_id", transactionId)
        put("price", price)
        putString("currency", "EUR")
        put("shipping", shipping)
        put("tax", tax)
    }

    /** User identifier */
    fun userId(userId: String) {
        putString("userId", userId)
    }

    /** Action in the app */
    fun event(eventCategory: Category, eventAction: Action, eventLabel: String?) {
        event(eventCategory.label, eventAction.label, eventLabel)
    }

    /**
     * Returns null when screenName is absent. It throws ClassCastException if a non-String was
     * stored under that key with put.
     */
    fun page() = this["screenName"] as String?

    fun event(eventCategory: String, eventAction: String, eventLabel: String?) {
        putString(EventKeys.EVENT_CATEGORY.label, eventCategory)
        putString(EventKeys.EVENT_ACTION.label, eventAction)
        // With a null label nothing is written, so a label from an earlier event stays in the map.
        eventLabel?.let {
            putString(EventKeys.EVENT_LABEL.label, eventLabel)
        }
    }

    /**
     * Leaves any existing event label in place.
     */
    fun event(eventCategory: String, eventAction: String) {
        putString(EventKeys.EVENT_CATEGORY.label, eventCategory)
        putString(EventKeys.EVENT_ACTION.label, eventAction)
    }

    override fun clear() = data.clear()

    override fun containsKey(key: String) = data.containsKey(key)

    override fun containsValue(value: Any?) = data.containsValue(value)

    override fun get(key: String): Any? = data[key]

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>> get() = data.entries

    override val keys: MutableSet<String> get() = data.keys

    override val size: Int get() = data.size

    override val values: MutableCollection<Any?> get() = data.values

    override fun isEmpty() = data.isEmpty()

    override fun put(key: String, value: Any?): Any? = data.put(key, value)

    /**
     * Copies entries as given, without removeInvisibleWhiteSpace.
     */
    override fun putAll(from: Map<out String, Any?>) = data.putAll(from)

    override fun remove(key: String): Any? = data.remove(key)
}
