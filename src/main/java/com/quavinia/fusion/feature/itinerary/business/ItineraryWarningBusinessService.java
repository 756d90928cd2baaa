package com.quavinia.fusion.feature.itinerary.business;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryWarning;
import com.quavinia.fusion.common.ui.viewmodel.ItineraryWarningViewModel;

import java.util.List;

/**
 * Service managing warnings in itinerary.
 */
public class ItineraryWarningBusinessService {

    /**
     * Collects warnings from every itinerary, skipping null itineraries and null warning lists.
     * Codes repeated across itineraries all go through putWarning, which decides how duplicates
     * combine.
     */
    @NonNull
    public ItineraryWarningViewModel makeViewModel(@NonNull final List<Itinerary> itineraries) {
        final ItineraryWarningViewModel warnings = new ItineraryWarningViewModel();
        for (Itinerary itinerary : itineraries) {
            if (itinerary != null && itinerary.warnings != null) {
                for (ItineraryWarning w : itinerary.warnings) {
                    warnings.putWarning(w.code, w.message);
                }
            }
        }
        return warnings;
    }
}
