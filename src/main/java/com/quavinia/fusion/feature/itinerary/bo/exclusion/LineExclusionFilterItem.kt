package com.quavinia.fusion.feature.itinerary.bo.exclusion

import com.quavinia.fusion.api.model.Exclusion

class LineExclusionFilterItem(val lineExclusion: Exclusion, isExcluded: Boolean) :
    CheckableExclusionFilterItem(Type.LINE_EXCLUSION, isExcluded) {

    init {
        // Example: line X, excluded, gives "LINE_EXCLUSION:X_Excluded:true".
        desc = "LINE_EXCLUSION:${lineExclusion.line}_Excluded:$isExcluded"
    }

}
