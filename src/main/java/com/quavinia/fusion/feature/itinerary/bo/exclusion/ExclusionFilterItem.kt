package com.quavinia.fusion.feature.itinerary.bo.exclusion

abstract class ExclusionFilterItem(val type: Type) {

    protected var desc: String? = null

    /**
     * Falls back to the default object text when a subclass has not set desc.
     */
    override fun toString(): String {
        return if (desc != null) desc.toString() else super.toString()
    }

}
