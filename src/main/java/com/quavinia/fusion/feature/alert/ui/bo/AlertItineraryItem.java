package com.quavinia.fusion.feature.alert.ui.bo;

import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;

import java.util.EnumSet;

/**
 * Item of type TYPE_ITINERARY_ALERT wrapping one itinerary's alerts.
 */
public class AlertItineraryItem extends AlertItem {
    private EnumSet<DayOfWeek> activeDays;
    private final IdentifiedItineraryAlerts identifiedItineraryAlerts;
    private final boolean alertActive;

    public AlertItineraryItem(IdentifiedItineraryAlerts identifiedItineraryAlerts, EnumSet<DayOfWeek> activeDays, boolean alertActive) {
        this.identifiedItineraryAlerts = identifiedItineraryAlerts;
        // The set is stored as given, so later changes by the caller show through getActiveDays.
        this.activeDays = activeDays;
        this.alertActive = alertActive;
        this.viewType = TYPE_ITINERARY_ALERT;
    }

    public EnumSet<DayOfWeek> getActiveDays() {
        return activeDays;
    }

    public IdentifiedItineraryAlerts getIdentifiedItineraryAlerts() {
        return identifiedItineraryAlerts;
    }

    public boolean isAlertActive() {
        return alertActive;
    }
}
