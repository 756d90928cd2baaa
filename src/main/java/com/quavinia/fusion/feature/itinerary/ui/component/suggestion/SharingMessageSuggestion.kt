package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Suggestion whose message is shared by the share-arrival-time button.
 */
@ExcludeFromProguard
class SharingMessageSuggestion(title: String, val message: String) : Suggestion(title)
