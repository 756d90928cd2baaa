/*
 * Wraps the Batch SDK in static methods that Java code can call. It covers messaging set-up and
 * do-not-disturb, opt-in with a matching user attribute, the user identifier and tag collections,
 * and event tracking. Trip events are built from the trip data models and sent by the private
 * track, one Batch event per list element. The ForJavaAsync variants build and send on
 * Dispatchers.IO in GlobalScope, while the Sync variants run on the calling thread. Redirection
 * events map partner or transport types onto MaasRedirection, falling back to UNKNOWN, and several
 * callbacks only write a Timber debug line.
 */
package com.quavinia.fusion.feature.batch

import android.app.Activity
import android.app.Application
import android.content.Context
import com.batch.android.Batch
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.feature.batch.BatchConstants.EventLabel
import com.quavinia.fusion.feature.batch.BatchConstants.EventName
import com.quavinia.fusion.feature.batch.BatchConstants.MaasRedirection
import com.quavinia.fusion.feature.batch.model.AddedTripData
import com.quavinia.fusion.feature.batch.model.BoughtItemData
import com.quavinia.fusion.feature.batch.model.CanceledTripData
import com.quavinia.fusion.feature.batch.model.CheckedItineraryData
import com.quavinia.fusion.feature.batch.model.TripData
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.openapitools.client.models.CarpoolingResult
import org.openapitools.client.models.PartnerType
import org.openapitools.client.models.TransportationInfo
import org.openapitools.client.models.TransportationType
import timber.log.Timber

/**
 * The app's calls to the Batch push and in-app messaging SDK: start-up, opt-in, user attributes
 * and tags, and the tracked events built from the trip data models.
 */
object BatchUtils {

    @JvmStatic
    fun initBatchSDK(application: Application, listener: Batch.Messaging.LifecycleListener) {
        // Hands Batch the listener for its in-app message lifecycle.
        Batch.Messaging.setLifecycleListener(listener)
    }

    /**
     * Deep links of Batch messages are left to the app's own deep link handling.
     */
    @JvmStatic
    fun interceptBatchDeeplinks() {
        Timber.d("Batch deeplinks are handled by the app")
    }

    @JvmStatic
    fun setDoNotDisturbMode(enabled: Boolean) {
        Batch.Messaging.setDoNotDisturbEnabled(enabled)
    }

    /**
     * Shows the message held back while the splash screen was in front.
     */
    @JvmStatic
    fun displayPendingBatchMessages(activity: Activity) {
        Batch.Messaging.showPendingMessage(activity)
    }

    @JvmStatic
    fun onBatchMessageShown() {
        Timber.d("Batch message shown")
    }

    @JvmStatic
    fun onBatchMessageClosed() {
        Timber.d("Batch message closed")
    }

    @JvmStatic
    fun onBatchMessageCancelledByAutoclose() {
        Timber.d("Batch message cancelled by autoclose")
    }

    @JvmStatic
    fun onBatchMessageCancelledByUser() {
        Timber.d("Batch message cancelled by user")
    }

    @JvmStatic
    fun acceptBatchOptin(context: Context) {
        // Opts the SDK in, then records true in the opt-in user attribute; refuseBatchOptin
        // records false without opting out.
        Batch.optIn(context)
        Batch.User.editor().setAttribute(BatchConstants.BATCH_IS_OPTIN_ATTRIBUTE, true).save()
    }

    @JvmStatic
    fun refuseBatchOptin() {
        Batch.User.editor().setAttribute(BatchConstants.BATCH_IS_OPTIN_ATTRIBUTE, false).save()
    }

    @JvmStatic
    fun startBatchDebugScreen(context: Context) {
        Timber.d("Batch debug screen is not available")
    }

    @JvmStatic
    fun saveUserID(id: String?) {
        // The id is passed on as is, including null.
        Batch.User.editor().setIdentifier(id).save()
    }

    @JvmStatic
    fun getTagCollection(context: Context, collection: String): Set<String> =
        Batch.User.getTagCollection(collection)

    @JvmStatic
    fun setBatchAttribute(collection: String, tags: Collection<String>) {
        // One editor gathers all the tags so a single save commits them together; an empty
        // collection adds no tag.
        val editor = Batch.User.editor()
        tags.forEach { editor.addTag(collection, it) }
        editor.save()
    }

    @JvmStatic
    fun removeBatchAttribute(collection: String, tags: Collection<String>) {
        // Batches the changes like setBatchAttribute does, removing each tag from the collection.
        val editor = Batch.User.editor()
        tags.forEach { editor.removeTag(collection, it) }
        editor.save()
    }

    @JvmStatic
    fun trackVisitedScreen(screenName: String) {
        // Sent with the screen name as the label and no event data.
        Batch.User.trackEvent(EventName.visited_screen.name, screenName, null)
    }

    /**
     * Runs the synchronisation that may bring new trips in, then has the upload worker bring the
     * active_trips tags in line with the stored trips.
     */
    @JvmStatic
    fun trackAddedTripForFid(synchronisation: () -> Unit) {
        // The synchronisation runs to completion on the calling thread before the worker is
        // launched with the application instance.
        synchronisation()
        BatchUploadWorker.launch(MainApplication.instance)
    }

    @JvmStatic
    fun trackAddedTripForJavaAsync(itineraryCard: ItineraryCard) {
        // Fire-and-forget: the data is built and sent on an IO thread, and the caller gets no
        // result back.
        GlobalScope.launch(Dispatchers.IO) { track(EventName.added_trip, null, AddedTripData.from(itineraryCard)) }
    }

    @JvmStatic
    fun trackAddedTripForJavaAsync(itinerary: Itinerary) {
        GlobalScope.launch(Dispatchers.IO) { track(EventName.added_trip, null, AddedTripData.fromSimpleItinerary(itinerary)) }
    }

    @JvmStatic
    fun trackCanceledTripForJavaAsync(itineraryCard: ItineraryCard) {
        // Runs the Sync variant on Dispatchers.IO.
        GlobalScope.launch(Dispatchers.IO) { trackCanceledTripForJavaSync(itineraryCard) }
    }

    @JvmStatic
    fun trackCanceledTripForJavaSync(itineraryCard: ItineraryCard) {
        track(EventName.canceled_trip, null, CanceledTripData.from(itineraryCard))
    }

    @JvmStatic
    fun trackCanceledTripForJavaSync(itinerary: Itinerary?, itineraryCard: ItineraryCard) {
        // The itinerary may be null; CanceledTripData.from receives it together with the card.
        track(EventName.canceled_trip, null, CanceledTripData.from(itinerary, itineraryCard))
    }

    @JvmStatic
    fun trackCheckedItineraryForJavaAsync(itinerary: Itinerary?) {
        GlobalScope.launch(Dispatchers.IO) { track(EventName.checked_itinerary, null, CheckedItineraryData.from(itinerary)) }
    }

    @JvmStatic
    fun trackTerCatalogTickets(card: TerOrderItineraryCard?) {
        // A null card sends nothing.
        card ?: return
        // Labelled TER; the single bought item becomes one event.
        track(EventName.bought_item_ter, EventLabel.TER.name, listOf(BoughtItemData.from(card)))
    }

    @JvmStatic
    fun trackMaasBoughtItem(order: MaasOrder.MaasQuotationOrder.VtcMaasOrder) {
        // No label; the order becomes one event.
        track(EventName.bought_item_maas, null, listOf(BoughtItemData.from(order)))
    }

    @JvmStatic
    fun trackMaasCheckedItinerary(order: MaasOrder.MaasQuotationOrder.VtcMaasOrder) {
        track(EventName.maas_checked_itinerary, null, listOf(CheckedItineraryData.from(order)))
    }

    @JvmStatic
    fun trackMaasRedirection(redirection: MaasRedirection) {
        Batch.User.trackEvent(EventName.maas_redirection.name, redirection.name, null)
    }

    @JvmStatic
    fun trackMaasRedirection(carpoolingResult: CarpoolingResult) {
        trackMaasRedirection(
            when (carpoolingResult.partner?.type) {
                PartnerType.KAROS -> MaasRedirection.KAROS
                PartnerType.BLABLALINES -> MaasRedirection.BLABLALINES
                else -> MaasRedirection.UNKNOWN
            }
        )
    }

    /**
     * Scooters and bikes around me: electric or mechanical after the vehicles' energy, when known.
     */
    @JvmStatic
    fun trackMaasRedirection(transportationInfo: TransportationInfo?) {
        trackMaasRedirection(
            when (transportationInfo?.type) {
                TransportationType.LIGHT_SCOOTER, TransportationType.SCOOTER -> MaasRedirection.TROTINETTE_ELECTRIQUE
                TransportationType.BICYCLE -> MaasRedirection.VELO_MECANIQUE
                else -> MaasRedirection.UNKNOWN
            }
        )
    }

    private fun track(eventName: EventName, label: String?, trips: List<TripData>) {
        // An empty list sends no event. Each item is converted with toBatchEventData and sent
        // under the same name and label.
        trips.forEach { Batch.User.trackEvent(eventName.name, label, it.toBatchEventData()) }
    }
}
