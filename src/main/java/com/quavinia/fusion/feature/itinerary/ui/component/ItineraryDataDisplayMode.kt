package com.quavinia.fusion.feature.itinerary.ui.component

/**
 * Enum to handle the different display modes for ItineraryDataComponentView's contents.
 */
enum class ItineraryDataDisplayMode(var displayMode: Int, var displaySuggestions: Boolean) {
    /**
     * Data is displayed for itineraries mode.
     */
    ITINERARY(ItineraryDataComponentView.MODE_ITINERARY, true),

    /**
     * Data is displayed for itinerary detail mode.
     */
    ITINERARY_DETAIL(ItineraryDataComponentView.MODE_ITINERARY_DETAIL, false);

    companion object {
        /**
         * @param mode Mode to get the corresponding enum.
         * @return ItineraryDataDisplayMode enum for the given mode.
         */
        fun fromDisplayMode(mode: Int): ItineraryDataDisplayMode {
            // Linear scan by number: 1 gives ITINERARY_DETAIL, and unmatched values such as 5 give
            // ITINERARY. Only ITINERARY has displaySuggestions set to true.
            for (itineraryDataDisplayMode in ItineraryDataDisplayMode.values()) {
                if (itineraryDataDisplayMode.displayMode == mode) {
                    return itineraryDataDisplayMode
                }
            }

            return ITINERARY
        }
    }
}
