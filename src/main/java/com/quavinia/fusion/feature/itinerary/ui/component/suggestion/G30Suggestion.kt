package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Suggestion whose url, possibly null, goes to the G30 button.
 */
@ExcludeFromProguard
class G30Suggestion(title: String, val url: String?) : Suggestion(title)
