package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Base suggestion; title is shown as the button text.
 */
@ExcludeFromProguard
open class Suggestion(val title: String)
