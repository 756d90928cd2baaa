package com.quavinia.fusion.feature.itinerary.ui.component.suggestion

import com.quavinia.fusion.api.model.Location
import com.quavinia.fusion.common.util.ExcludeFromProguard

import java.util.Date

/**
 * Suggestion holding the route, departure time and flag for an alternative itinerary.
 */
@ExcludeFromProguard
class AlternativeItinerarySuggestion(title: String, val origin: Location, val destination: Location, val departureTime: Date, val isCompromised: Boolean) : Suggestion(title)
