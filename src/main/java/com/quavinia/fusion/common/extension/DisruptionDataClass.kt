package com.quavinia.fusion.common.extension

import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.api.model.DisruptionType

/**
 * Data state for [Disruption].
 */
data class DisruptionDataClass(
    val description: String? = null,
    val descriptionCode: String? = null,
    val scope: DisruptionScopeType? = null,
    val type: DisruptionType? = null,
    val details: List<DisruptionDetailsDataClass>? = null,
    val detailedType: DetailedDisruptionType? = null,
    val categoryType: DisruptionCategoryType? = null
)
