package com.quavinia.fusion.feature.autocomplete_refonte.viewmodel

import com.quavinia.fusion.feature.autocomplete_refonte.model.DateVisibilityInfo
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdDate
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode

object AutoCompleteConstants {
    const val DEFAULT_VALUE_TRANSPORT_MODE_TABS_VISIBLE: Boolean =
        false
    const val DEFAULT_VALUE_SEARCH_BY_TRAIN_NUMBER_VISIBLE: Boolean = false
    val DEFAULT_VALUE_SELECTED_TRANSPORT_MODE: TransportMode =
        TransportMode.TRANSPORTS
    /**
     * This is a getter, so each read builds a new instance and callers never share one object.
     */
    val DEFAULT_VALUE_DATE_VISIBILITY: DateVisibilityInfo
        get() = DateVisibilityInfo(
            visible = false
        )
    /**
     * This also returns a fresh OdDate on each access.
     */
    val DEFAULT_VALUE_OD_DATE: OdDate
        get() = OdDate()
    const val DEFAULT_VALUE_OPTIONS_VISIBLE: Boolean = false
    const val MINIMAL_TEXT_LEN_FOR_SUGGESTION: Int = 2
    const val MAX_RECENT_SEARCHES: Int = 10
    const val DEBOUNCE_TIME_TO_FIRE_OD_CHANGED_EVENT: Long = 100
}
