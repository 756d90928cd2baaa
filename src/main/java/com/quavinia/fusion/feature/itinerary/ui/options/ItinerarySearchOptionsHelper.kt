package com.quavinia.fusion.feature.itinerary.ui.options

import android.os.Bundle
import android.view.View
import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.common.extension.toVisibility
import com.quavinia.fusion.feature.itinerary.bo.SortType
import com.quavinia.transporters.bo.Transporter

object ItinerarySearchOptionsHelper {

    /**
     * Maps each view-model key to its bundle extra name and default value. Keys missing from this
     * map are never read from a bundle, and defaultValueFor rejects them.
     */
    private val keyInfos: Map<ItinerarySearchOptionsViewModel.Key, KeyInfo<*>> = mapOf(
        ItinerarySearchOptionsViewModel.Key.SORT_VISIBILITY to KeyInfo("EXTRA_SHOULD_DISPLAY_SORT_FILTER", View.VISIBLE),
        ItinerarySearchOptionsViewModel.Key.SORT_TYPE to KeyInfo("ARG_SORT_FILTER", SortType.SORT_RELEVANCE),
        ItinerarySearchOptionsViewModel.Key.RELEVANCE_SORT_ENABLED to KeyInfo("EXTRA_SHOULD_ENABLE_RELEVANCE_SORT", false),
        ItinerarySearchOptionsViewModel.Key.CAR_ENABLED to KeyInfo("ARG_CAR", false),
        ItinerarySearchOptionsViewModel.Key.COACH_SEARCH_ENABLED to KeyInfo("ARG_COACH_SEARCH_ENABLED", false),
        ItinerarySearchOptionsViewModel.Key.LINE_EXCLUSION_VISIBILITY to KeyInfo("", View.GONE),
        ItinerarySearchOptionsViewModel.Key.APPLIED_LINE_EXCLUSIONS to KeyInfo("EXTRA_APPLIED_LINE_EXCLUSIONS", arrayListOf<Exclusion>()),
        ItinerarySearchOptionsViewModel.Key.TRANSPORT_MODE_VISIBILITY to KeyInfo("EXTRA_SHOULD_DISPLAY_TRANSPORTER_FILTER", View.GONE),
        ItinerarySearchOptionsViewModel.Key.TRANSPORT_MODE_FILTERS to KeyInfo("EXTRA_TRANSPORT_MODE_FILTER", listOf<TransportType>()),
        ItinerarySearchOptionsViewModel.Key.STATION_EXCLUSION_VISIBILITY to KeyInfo("", View.GONE),
        ItinerarySearchOptionsViewModel.Key.LINE_EXCLUSIONS to KeyInfo("EXTRA_LINE_EXCLUSIONS", arrayListOf<Exclusion>()),
        ItinerarySearchOptionsViewModel.Key.TRAIN_STATION_EXCLUSIONS to KeyInfo("EXTRA_TRAIN_STATION_EXCLUSIONS", arrayListOf<StationExclusion>()),
        ItinerarySearchOptionsViewModel.Key.APPLIED_TRAIN_STATION_EXCLUSION to KeyInfo("EXTRA_APPLIED_TRAIN_STATION_EXCLUSION", null),
        ItinerarySearchOptionsViewModel.Key.URBAN_STATION_EXCLUSIONS to KeyInfo("EXTRA_URBAN_STATION_EXCLUSIONS", arrayListOf<StationExclusion>()),
        ItinerarySearchOptionsViewModel.Key.APPLIED_URBAN_STATION_EXCLUSIONS to KeyInfo("EXTRA_APPLIED_URBAN_STATION_EXCLUSIONS", arrayListOf<StationExclusion>()),
        ItinerarySearchOptionsViewModel.Key.APPLIED_URBAN_STATION_EXCLUSION_TRANSPORTERS to KeyInfo("", listOf<Transporter>())
    )

    // Models
    //----------------------------------------

    data class KeyInfo<out T>(val bundleKey: String, val defaultValue: T)

    // Methods
    //----------------------------------------

    private fun hasBundleValue(bundle: Bundle, key: ItinerarySearchOptionsViewModel.Key): Boolean {
        val keyInfo = keyInfos[key] ?: return false
        return bundle.containsKey(keyInfo.bundleKey)
    }

    private fun getBundleValue(bundle: Bundle, key: ItinerarySearchOptionsViewModel.Key): Any? {
        // Returns null both for an unmapped key and for an absent extra, so callers cannot tell
        // these cases apart.
        val keyInfo = keyInfos[key] ?: return null
        return bundle.get(keyInfo.bundleKey)
    }

    /**
     * The list casts below check only the list class, not the element type, so a list holding
     * other element types is still assigned.
     */
    @Suppress("UNCHECKED_CAST")
    @[JvmStatic]
    fun uiBundleToViewModelData(bundle: Bundle?, model: ItinerarySearchOptionsViewModel) {
        // A null bundle leaves the model untouched. Each field is overwritten only when its extra
        // is present with the expected type. Otherwise the current value stays.
        if (bundle == null) return

        // Sort
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.SORT_VISIBILITY)?.let {
            // Only a Boolean is converted. An Int visibility stored here, like the View.VISIBLE
            // default, is ignored.
            if (it is Boolean) model.setSortVisibility(it.toVisibility())
        }

        // Order
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.RELEVANCE_SORT_ENABLED)?.let {
            if (it !is Boolean) return@let
            model.setRelevanceSortEnabled(it)

            // The sort type is read only when relevance sort is enabled in the same bundle.
            // Otherwise the model keeps its sort type.
            if (it && hasBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.SORT_TYPE)) {
                // The extra holds a SortType ordinal. An index outside values() throws
                // ArrayIndexOutOfBoundsException.
                getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.SORT_TYPE)?.let { it1 ->
                    (it1 as? Int)?.let { it2 ->
                        SortType.values()[it2]?.let { it3 -> model.setSortType(it3) }
                    }
                }
            }
        }

        // Transport
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.TRANSPORT_MODE_VISIBILITY)?.let {
            if (it is Boolean) model.setTransportModeVisibility(it.toVisibility())
        }

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.TRANSPORT_MODE_FILTERS)?.let {
            (it as? List<TransportType>)?.let { it1 -> model.setTransportModeFilters(it1) }
        }

        // Line exclusions
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.LINE_EXCLUSIONS)?.let {
            (it as? ArrayList<Exclusion>)?.let { it1 -> model.setLineExclusions(it1) }
        }

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.APPLIED_LINE_EXCLUSIONS)?.let {
            (it as? ArrayList<Exclusion>)?.let { it1 -> model.setAppliedLineExclusions(it1) }
        }

        // Train station exclusions
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.TRAIN_STATION_EXCLUSIONS)?.let {
            (it as? ArrayList<StationExclusion>)?.let { it1 -> model.setTrainStationExclusions(it1) }
        }

        // This is a single StationExclusion, unlike the list-valued exclusions.
        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.APPLIED_TRAIN_STATION_EXCLUSION)?.let {
            (it as? StationExclusion)?.let { it1 -> model.setAppliedTrainStationExclusion(it1) }
        }

        // Urban station exclusions
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.URBAN_STATION_EXCLUSIONS)?.let {
            (it as? ArrayList<StationExclusion>)?.let { it1 -> model.setUrbanStationExclusions(it1) }
        }

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.APPLIED_URBAN_STATION_EXCLUSIONS)?.let {
            (it as? ArrayList<StationExclusion>)?.let { it1 -> model.setAppliedUrbanStationExclusions(it1) }
        }

        // Car
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.CAR_ENABLED)?.let {
            // This is the same "ARG_CAR" extra that ItinerarySearchCarOptionsActivity returns as
            // its result.
            if (it is Boolean) model.setCarEnabled(it)
        }

        // Coach
        //----------------------------------------

        getBundleValue(bundle, ItinerarySearchOptionsViewModel.Key.COACH_SEARCH_ENABLED)?.let {
            (it as? Boolean)?.let { it1 -> model.setCoachSearchEnabled(it1) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> defaultValueFor(key: ItinerarySearchOptionsViewModel.Key): T {
        // Throws IllegalArgumentException for an unmapped key, and also for a key whose default is
        // null, such as APPLIED_TRAIN_STATION_EXCLUSION. The cast to T is unchecked, so a wrong T
        // fails only where the caller uses the value.
        return (keyInfos[key]?.defaultValue ?: throw IllegalArgumentException()) as T
    }

}
