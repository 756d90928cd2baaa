package com.quavinia.fusion.feature.itinerary.bo.exclusion

abstract class CheckableExclusionFilterItem(type: Type, isExcluded: Boolean) : ExclusionFilterItem(type) {

    /**
     * Mutable, but the desc strings built in subclass init blocks keep the value given at
     * construction.
     */
    var isExcluded: Boolean = isExcluded

}
