package com.quavinia.fusion.feature.itinerary.bo

import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlin.jvm.JvmField

/**
 * JvmOverloads gives Java constructors with trailing defaults. items defaults to null while the
 * lists default to empty. appliedTrainStationExclusion lacks JvmField, so Java reads it through a
 * getter.
 */
@ExcludeFromProguard
data class ItinerariesResponseWithExclusion @JvmOverloads constructor(
    @JvmField val items: List<BindableViewModel<*>>? = null,
    @JvmField val exclusions: List<Exclusion> = emptyList(),
    @JvmField val appliedExclusions : List<Exclusion> = emptyList(),
    val appliedTrainStationExclusion: StationExclusion? = null,
    @JvmField val trainStationExclusions: List<StationExclusion> = emptyList(),
    @JvmField val appliedUrbanExclusions: List<StationExclusion> = emptyList(),
    @JvmField val urbanExclusions: List<StationExclusion> = emptyList()
)
