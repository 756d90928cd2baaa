package com.quavinia.fusion.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.feature.aroundme.AroundMeActivity
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity
import com.quavinia.fusion.feature.itinerary.ui.result.ItineraryTrainSearchActivity
import com.quavinia.fusion.feature.itinerarysearch.business.ItinerarySearchDeepLinkBusinessService
import com.quavinia.fusion.feature.order.business.OrderBusinessService
import com.quavinia.fusion.feature.station.bo.Station
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity

import kotlinx.coroutines.GlobalScope

import kotlin.jvm.JvmStatic

import org.joda.time.LocalDateTime

/**
 * Turns bot result intents into navigation to app screens, keyed by the intent action.
 */
class BotUtils {
    companion object {

        /**
         * Bot category names mapped to map filters. "train" and "public_transport" both resolve to
         * STATION.
         */
        private val poiTypesByName = mapOf(
            "bike" to PoiBusinessService.FilterablePoi.BIKE,
            "bus" to PoiBusinessService.FilterablePoi.BUS,
            "metro" to PoiBusinessService.FilterablePoi.METRO,
            "tramway" to PoiBusinessService.FilterablePoi.TRAM,
            "scooter" to PoiBusinessService.FilterablePoi.SCOOTER,
            "train" to PoiBusinessService.FilterablePoi.STATION,
            "public_transport" to PoiBusinessService.FilterablePoi.STATION
        )

        /**
         * Car, carpooling and car renting all collapse to CAR. Names not listed here give no mode.
         */
        private val transportModesByName = mapOf(
            "car" to TransportMode.CAR,
            "carpooling" to TransportMode.CAR,
            "car_renting" to TransportMode.CAR,
            "bike" to TransportMode.BIKE,
            "private_driver" to TransportMode.VTC
        )

        /**
         * A missing extra reads as 0, so a value of 0 ms can't be told apart from absence and
         * falls back to defaultDate.
         */
        private fun readDateExtra(data: Intent, fieldName: String, defaultDate: LocalDateTime?): LocalDateTime? {
            val millis = data.getLongExtra(fieldName, 0)
            return if (millis != 0L) LocalDateTime(millis) else defaultDate
        }

        @JvmStatic
        fun handle(activity: Activity, data: Intent) {
            val actionType = data.action
            // A null action or an action not listed below does nothing.
            actionType?.let { actionValue ->
                when (actionValue) {
                    "ITINERARY" -> {
                        // Without an outward date the search starts from the current time.
                        val outwardDate = readDateExtra(data, "outwardDate", LocalDateTime())

                        // TODO Ignorer pour l'instant.
                        @Suppress("UNUSED_VARIABLE") val inwardDate = readDateExtra(data, "inwardDate", null)

                        // On a peut être un label, ou un UIC, ou un couple de coordonnées, ou un peu des trois...
                        val service = ItinerarySearchDeepLinkBusinessService(activity)
                        // When a coordinate extra is absent, 666.0 is what
                        // computeAutocompleteProposal receives.
                        val origin = service.computeAutocompleteProposal(
                            data.getStringExtra("originLabel"),
                            data.getStringExtra("originUic"),
                            data.getDoubleExtra("originLongitude", 666.0),
                            data.getDoubleExtra("originLatitude", 666.0)
                        )
                        val destination = service.computeAutocompleteProposal(
                            data.getStringExtra("destinationLabel"),
                            data.getStringExtra("destinationUic"),
                            data.getDoubleExtra("destinationLongitude", 666.0),
                            data.getDoubleExtra("destinationLatitude", 666.0)
                        )

                        // A missing or unrecognised mode leaves the transport mode null.
                        val transportModeByName = data.getStringExtra("transportMode")?.let { transportModesByName[it] }
                        activity.startActivity(
                            ItinerarySearchActivity.navigate(
                                activity, origin, destination, outwardDate, SearchType.DEPARTURE, null, transportModeByName, false
                            )
                        )
                    }
                    "TRAIN_NUMBER" -> {
                        val trainNumber = data.getStringExtra("trainNumber")
                        val trainDate = readDateExtra(data, "date", LocalDateTime())
                        activity.startActivity(ItineraryTrainSearchActivity.navigate(activity, trainNumber, trainDate))
                    }
                    "AFTERSALE" -> {
                        // A missing or blank URL opens the tickets screen instead of the web view.
                        val fallbackUrl: String? = if (data.hasExtra("fallback_url")) data.getStringExtra("fallback_url") else null
                        if (fallbackUrl.isNullOrBlank()) {
                            activity.startActivity(Intents.myTickets(activity))
                        } else {
                            activity.startActivity(WebViewActivity.navigate(activity, fallbackUrl))
                        }
                    }
                    "AROUND_STATION" -> {
                        // A missing latitude or longitude becomes -1.0.
                        val station = Station(
                            data.getStringExtra("uiccode"),
                            data.getStringExtra("label"),
                            data.getDoubleExtra("latitude", -1.0),
                            data.getDoubleExtra("longitude", -1.0)
                        )
                        val pois = mapTransportationTypes(data.getStringArrayListExtra("transportationTypes"))
                        activity.startActivity(
                            AroundMeActivity.navigatePointedStation(
                                activity,
                                station,
                                pois?.toMutableSet()?.apply {
                                    add(PoiBusinessService.FilterablePoi.STATION.name)
                                    add(PoiBusinessService.FilterablePoi.OTHER.name)
                                }?.toList()
                            )
                        )
                    }
                    "AROUND_POSITION" -> {
                        val pois = mapTransportationTypes(data.getStringArrayListExtra("transportationTypes"))
                        activity.startActivity(AroundMeActivity.navigate(activity, pois))
                    }
                    "NEXT_DEPARTURE" -> {
                        val stationUic = data.getStringExtra("stationUic")
                        activity.startActivity(StationBoardsActivity.navigate(activity, stationUic))
                    }
                }
            }
        }

        // Unknown transportation types fall back to STATION.
        private fun mapTransportationTypes(intentTransportationType: ArrayList<String>?): List<String>? {
            // A null list stays null. Duplicates in the input are kept.
            return intentTransportationType
                ?.map { poiTypesByName[it]?.name ?: PoiBusinessService.FilterablePoi.STATION.name }
                ?.toMutableList()
        }

        @JvmStatic
        fun isBotAvailable(context: Context): Boolean {
            // All four must hold: a microphone, the persisted flag, the resource config and the
            // remote config key.
            val isFeatureEnabled = PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.BOT_ENABLED)
            val isSseConfigEnabled = context.resources.getBoolean(R.bool.__config_bot_enabled)
            val hasAMicrophone = DeviceUtils.hasAMicrophone(context)
            return hasAMicrophone && isFeatureEnabled && isSseConfigEnabled && isBotEnabled()
        }

        @JvmStatic
        fun isBotEnabled(): Boolean {
            return RemoteConfig.getBoolean(RemoteKey.CHATBOT_ENABLED)
        }
    }

    private fun launchOrderImport(pnr: String?, name: String?) {
        // Runs on GlobalScope, so the import is not cancelled when the caller's screen goes away.
        GlobalScope.launchSafely { OrderBusinessService().getOrImportOrder(pnr, name) }
    }

    /**
     * A missing pnr or name is passed on as null.
     */
    fun importOrder(data: Intent) {
        launchOrderImport(
            data.getStringExtra("pnr"),
            data.getStringExtra("name")
        )
    }
}
