package com.quavinia.fusion.feature.itinerary.bo.exclusion

import com.quavinia.fusion.api.model.TransportType

class TransportExclusionFilterItem(val transportType: TransportType, isExcluded: Boolean) :
    CheckableExclusionFilterItem(Type.TRANSPORT_EXCLUSION, isExcluded) {

    init {
        // Uses the enum name, so renaming a TransportType constant changes this text.
        desc = "TRANSPORT_EXCLUSION:${transportType.name}_Excluded:$isExcluded"
    }

}
