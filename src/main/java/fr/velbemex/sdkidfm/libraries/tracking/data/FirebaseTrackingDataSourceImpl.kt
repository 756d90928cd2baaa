package fr.velbemex.sdkidfm.libraries.tracking.data

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingEvent
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

import javax.inject.Inject

import kotlin.random.Random

/**
 * Sends each tracking call to the injected listener when one is present, and to Firebase Analytics
 * only when it is null, so the two never both receive the same call.
 */
class FirebaseTrackingDataSourceImpl @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val eventMapper: TrackingEventMapper,
    private val actionMapper: TrackingActionMapper,
    private val labelMapper: TrackingLabelMapper,
    private val categoryMapper: TrackingCategoryMapper,
    private val screenNameMapper: TrackingScreenNameMapper,
    private val listener: IdfmTrackingListener?
) : TrackingDataSource {

    override fun trackECommerce(price: Double, quantity: Long, name: String, isDemat: Boolean) {
        // The transaction id is "0000" followed by a random number from 1 to 999999, so ids can
        // repeat. Revenue is price times quantity, e.g. 2.5 × 4 = 10.0.
        val purchase = IdfmTrackingListener.Purchase(
            transactionId = "0000${Random.nextInt(1, 1000000)}",
            affiliation = "NFC",
            value = price * quantity,
            currency = "EUR"
        ).apply {
            items = listOf(
                IdfmTrackingListener.Purchase.Item(
                    itemName = name,
                    price = price,
                    itemCategory = "NFC_IDFM",
                    itemVariant = if (isDemat) "DEMAT" else "TOPUP",
                    itemBrand = "CB",
                    quantity = quantity,
                    currency = "EUR"
                )
            )
        }
        if (listener != null) {
            listener.onTrackPurchase(purchase)
        } else {
            logTrackingEvent(TrackingEvent.ECommerce, purchase.toBundle())
        }
    }

    override fun trackEvent(
        trackingCategory: TrackingCategory,
        trackingAction: TrackingAction,
        trackingLabel: TrackingLabel?,
        trackingLabelVariable: String?
    ) {
        val category = categoryMapper.map(trackingCategory)
        val action = actionMapper.map(trackingAction)
        // The label is mapped only when a label is given. A null label is also left out of the
        // Firebase bundle.
        val label = trackingLabel?.let {
            labelMapper.map(
                trackingLabel,
                trackingLabelVariable
            )
        }
        if (listener != null) {
            listener.onTrackEvent(category, action, label)
        } else {
            val bundle = Bundle().apply {
                putString(TRACKING_ITEM_CATEGORY, category)
                putString(TRACKING_ITEM_ACTION, action)
                label?.let { putString(TRACKING_ITEM_LABEL, it) }
            }
            logTrackingEvent(TrackingEvent.Event, bundle)
        }
    }

    override fun trackScreen(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?) {
        val screenName = screenNameMapper.map(trackingScreenName, trackingScreenNameVariable)
        val extras = mutableMapOf<String, String>()
        // Only the Offer screen carries the screen variable as a product-name extra, and only when
        // that variable is non-null. All other screens send no extras.
        when {
            listOf(
                TrackingScreenName.NfcIdfmDematScreenName.Offer,
                TrackingScreenName.NfcIdfmDematScreenName.Offer
            ).contains(trackingScreenName) -> {
                trackingScreenNameVariable?.let {
                    extras[TRACKING_ITEM_NOM_PRODUIT] = it
                }
            }
            else -> Unit
        }
        if (listener != null) {
            listener.onTrackScreen(screenName, extras)
        } else {
            val bundle = Bundle().apply {
                putString(TRACKING_ITEM_SCREEN_NAME, screenName)
                extras.forEach {
                    putString(it.key, it.value)
                }
            }
            logTrackingEvent(TrackingEvent.ScreenView, bundle)
        }
    }

    /**
     * The raw name is sent as given, without the screen-name mapper and with no extras.
     */
    override fun trackScreen(trackingScreenName: String) {
        if (listener != null) {
            listener.onTrackScreen(trackingScreenName, mutableMapOf())
        } else {
            val bundle = Bundle().apply {
                putString(TRACKING_ITEM_SCREEN_NAME, trackingScreenName)
            }
            logTrackingEvent(TrackingEvent.ScreenView, bundle)
        }
    }

    private fun logTrackingEvent(trackingEvent: TrackingEvent, bundle: Bundle) {
        firebaseAnalytics.logEvent(eventMapper.map(trackingEvent), bundle)
    }

    /**
     * Parameter keys in the Firebase bundles. Renaming one changes what is recorded. The
     * product-name key also reaches the listener through the screen extras.
     */
    companion object {
        const val TRACKING_ITEM_ACTION = "eventAction"
        const val TRACKING_ITEM_CATEGORY = "eventCategory"
        const val TRACKING_ITEM_LABEL = "eventLabel"
        const val TRACKING_ITEM_SCREEN_NAME = "screenName"
        const val TRACKING_ITEM_NOM_PRODUIT = "Nom_produit"
    }
}
