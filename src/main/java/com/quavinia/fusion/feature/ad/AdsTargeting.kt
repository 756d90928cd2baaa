package com.quavinia.fusion.feature.ad

import android.content.Context
import android.os.Build
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.LocationType
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.card.bo.OrderItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.common.extension.getBestAvailableLabel
import com.quavinia.fusion.common.util.LocationUtils
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.model.DematCard
import com.quavinia.fusion.feature.dashboard.business.DashBoardBusinessService
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdsTargeting {
    fun getDestinationCityTargeting(destinationCity: String) =
        AdConstants.AD_TARGET_DESTINATION_CITY to destinationCity

    fun getOriginCityTargeting(originCity: String) = AdConstants.AD_TARGET_ORIGIN_CITY to originCity

    /**
     * A new DashBoardBusinessService is built on every call, and the value is the Boolean as text,
     * "true" or "false".
     */
    fun isBannerShown(): Pair<String, String> = AdConstants.AD_TARGET_BANNER_KEY to
            DashBoardBusinessService().shouldShowBannerCard().toString()

    /**
     * True if the old FID account is connected or the Connect user has FID data; with a null user
     * only the old account counts.
     */
    fun isConnectedToFid(connectUser: ConnectUser?): Pair<String, String> {
        val userHasFid =
            FidService.getInstance().connectedToOldAccount() || connectUser?.connectUserFidData != null
        return AdConstants.AD_TARGET_FID_KEY to userHasFid.toString()
    }

    fun isConnectedToTgvMax(): Pair<String, String> = AdConstants.AD_TARGET_TGV_MAX_KEY to
            TGVmaxBusinessService().isTGVmaxConnected().toString()

    fun isConnectedToConnect(context: Context): Pair<String, String> =
        AdConstants.AD_TARGET_CONNECTED_USER_KEY to
            OAuthHelper.isConnectedToConnect(context).toString()

    fun isNewUser(context: Context): Pair<String, String> =
        AdConstants.AD_TARGET_NEW_USER_KEY to DeviceUtils.isFirstInstall(context).toString()

    fun getDematCardsData(dematCards: List<DematCard>): Pair<String, List<String>> {
        return AdConstants.AD_TARGET_DEMAT_CARDS_KEY to
                dematCards.mapNotNull { it.typeCodeEnum()?.toString() }
    }

    /**
     * Uses the same filter as getDematCardsData, so position i in both lists refers to the same
     * card.
     */
    fun getDematCardsExpirationDatesData(dematCards: List<DematCard>): Pair<String, List<String>> {
        return AdConstants.AD_TARGET_DEMAT_CARDS_EXPIRATION_DATES_KEY to
                dematCards
                    .filter { it.typeCodeEnum() != null }
                    .map { it.endValidityDate.toString("dd/MM/yyyy") }
    }

    /**
     * Trip lookup runs on Dispatchers.IO. Only the two order card types contribute and others are
     * skipped, so the list can be empty.
     */
    suspend fun getOriginsForActiveTripsData(): Pair<String, List<String>> {
        return withContext(Dispatchers.IO) {
            ItineraryBusinessService().allActiveTrips.mapNotNull {
                when (it) {
                    is OrderItineraryCard -> it.itinerary.origin.getBestAvailableLabel()
                    is TerOrderItineraryCard -> it.order.itinerary.origin.getBestAvailableLabel()
                    else -> null
                }
            }.let {
                (AdConstants.AD_TARGET_IMPORTED_TRAVELS_ORIGIN_KEY to it)
            }
        }
    }

    /**
     * Built in a separate pass from the origins, so the two lists need not line up if active trips
     * change in between.
     */
    suspend fun getDestinationsForActiveTripsData(): Pair<String, List<String>> {
        return withContext(Dispatchers.IO) {
            ItineraryBusinessService().allActiveTrips.mapNotNull {
                when (it) {
                    is OrderItineraryCard -> it.itinerary.destination.getBestAvailableLabel()
                    is TerOrderItineraryCard -> it.order.itinerary.destination.getBestAvailableLabel()
                    else -> null
                }
            }.let {
                (AdConstants.AD_TARGET_IMPORTED_TRAVELS_DESTINATION_KEY to it)
            }
        }
    }

    fun containsTrainOrIsAllStations(autocompleteProposal: AutocompleteProposal): Boolean {

        // Compares against the enum name as a string; a station with no transporters counts as
        // serving every mode.
        return if (autocompleteProposal.type == LocationType.trainStation.name) {
            if (autocompleteProposal.transporters.isEmpty()) {
                // all station
                true
            } else {
                autocompleteProposal.transporters.any { it.type == TransportationType.TRAIN }
            }
        } else {
            false
        }
    }

    fun getUserDevice(): Pair<String, String> {
        return AdConstants.AD_TARGET_DEVICE_KEY to
            Build.MODEL
    }

    fun getUserPlatform(): Pair<String, String> {
        return AdConstants.AD_TARGET_PLATFORM_KEY to AdConstants.Platform
    }

    /**
     * Falls back to an empty string so the key is always present even when no city is found.
     */
    fun getUserLocation(context: Context): Pair<String, String> {
        return AdConstants.AD_TARGET_LOCATION_KEY to
            (LocationUtils.getCityFromMyLocation(context) ?: "")
    }
}
