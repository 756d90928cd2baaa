package com.quavinia.fusion.feature.restaurant.business;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.RestaurantEligibilityResponsePayload;
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem;
import com.quavinia.fusion.feature.barorder.sharedpreference.BarOrderPrefs;

import java.util.HashMap;
import java.util.Map;

public class RestaurantEligibilityBusinessService {

    private BarOrderPrefs barOrderPrefs;

    /**
     * Always returns a map, empty when no step has a stored order; the shown code never returns
     * null. Steps without transportationInfo are skipped. Any other step must have origin set, or
     * the lookup throws.
     */
    @Nullable
    public Map<ItineraryStep, BarOrderItem> getItineraryBarOrders(Itinerary itinerary) {
        Map<ItineraryStep, BarOrderItem> barOrders = new HashMap<>();
        for (ItineraryStep itineraryStep : itinerary.itinerarySteps) {
            if (itineraryStep.transportationInfo == null) {
                continue;
            }
            // The lookup key is train number, origin UIC and departure date. It must match the
            // three values addEligibilityMessage stores under.
            BarOrderItem barOrder = getBarOrderPrefs().getBarOrder(
                            itineraryStep.transportationInfo.number,
                            itineraryStep.origin.uic,
                            itineraryStep.departureDate);
            if (barOrder != null) {
                barOrders.put(itineraryStep, barOrder);
            }
        }

        return barOrders;
    }

    public void addEligibilityMessage(RestaurantEligibilityResponsePayload payload) {
        BarOrderItem item = new BarOrderItem(
                payload.eligible,
                payload.menuUrl,
                payload.storeUrl,
                payload.ordersUrl,
                payload.seatDelivery,
                payload.barDelivery,
                payload.hasOrders,
                payload.title,
                payload.description,
                payload.imageUrl);
        // Stored under payload number, departure UIC and departure date, the same triple
        // getItineraryBarOrders reads for a step.
        getBarOrderPrefs().setBarOrder(payload.number, payload.departureUIC, payload.departureDate, item);
    }

    @VisibleForTesting
    public BarOrderPrefs getBarOrderPrefs() {
        // Created on first use from the application context. Tests can reach the instance through
        // this getter.
        if (barOrderPrefs == null) {
            barOrderPrefs = new BarOrderPrefs(MainApplication.getInstance());
        }
        return barOrderPrefs;
    }

}
