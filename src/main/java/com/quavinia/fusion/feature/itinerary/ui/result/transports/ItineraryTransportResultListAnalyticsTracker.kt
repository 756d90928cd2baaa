package com.quavinia.fusion.feature.itinerary.ui.result.transports

import android.content.Context
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.api.model.ItineraryStepType
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.DimensionKey
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper

/**
 * Sends the transport result list's analytics, including the selected itinerary's position and
 * transport modes.
 */
class ItineraryTransportResultListAnalyticsTracker(private val context: Context) {

    fun trackActionCarpoolingPartnersClicked() {
        AnalyticsTracker.trackAction(
            Category.Maas_Carpooling,
            Action.Maas_Carpooling_Click_From_Itinerary,
            Label.None
        )
    }

    /**
     * Same category and action as the generic partners click; only the label differs, and it may
     * be null.
     */
    fun trackActionCarpoolingSpecificPartnerClicked(partnerAnalyticsLabel: String?) {
        AnalyticsTracker.trackAction(
            Category.Maas_Carpooling,
            Action.Maas_Carpooling_Click_From_Itinerary,
            partnerAnalyticsLabel
        )
    }

    fun trackActionIdfmJourneyClicked() {
        AnalyticsTracker.trackAction(
            Category.EVENT_CATEGORY_IDFM,
            Action.EVENT_ACTION_ITINERARY_SEARCH_RESULTS,
            Label.EVENT_LABEL_CLICK_BUY_TICKET_FROM_ITINERARY_DETAIL_JOURNEY_IDFM
        )
    }

    fun trackActionItinerarySelected(listIndex: Int?, stepList: List<ItineraryStep>) {
        // Only a lone WALK step is reported as WALK. Otherwise the modes are joined with "-", and
        // steps without transportationInfo are skipped. A bus step then a walk step then a train
        // step give "BUS-" plus the train type's name. An empty step list gives "" and never
        // reaches first().
        val transportModeValue = if (stepList.size != 1 || stepList.first().type != ItineraryStepType.WALK) {
            stepList
                .mapNotNull { it.transportationInfo }
                .joinToString("-") { transportationInfo ->
                    when (transportationInfo.type) {
                        // A train with no trainType adds an empty entry, for example "BUS-".
                        TransportationType.TRAIN -> transportationInfo.trainType?.name ?: ""
                        else -> transportationInfo.type.name
                    }
                }
        } else {
            ItineraryStepType.WALK.name
        }

        // The position is 1-based, so index 0 is sent as "1". A null index is sent as the text
        // "NULL".
        val cardletPositionValue = if (listIndex != null) (listIndex + 1).toString() else "NULL"

        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_ITINERARY_RESULTS_CARDLET,
            action = Action.EVENT_ACTION_ITINERARY_SEARCH_RESULTS,
            label = Label.EVENT_LABEL_ITINERARY_RESULTS_ITEM,
            customDimensions = Dimensions().apply {
                putAll(
                    listOf(
                        DimensionKey.ItineraryResultCardletPosition to cardletPositionValue,
                        DimensionKey.ItineraryResultTransportModes to transportModeValue
                    )
                )
            }
        )
    }

    fun trackActionNotificationByPass() {
        AnalyticsTracker.trackAction(
            Category.Notification_Push,
            Action.By_Pass,
            Label.None
        )
    }

    fun trackActionSeeMoreClicked() {
        AnalyticsTracker.trackAction(
            Category.Resultat_Itineraires,
            Action.Plus_De_Resultats,
            Label.None
        )
    }

    fun trackScreenErrorGeneric() {
        AnalyticsTracker.trackPage(
            ScreenName.ITINERARY_TECHNICAL_ERROR_NETWORK,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

    fun trackScreenSuccess() {
        AnalyticsTracker.trackPage(
            ScreenName.Resultat_Recherche_Itineraires,
            dimensions = MaasAnalyticsTrackerHelper.getDefaultUserDimension(context)
        )
    }

    companion object

}
