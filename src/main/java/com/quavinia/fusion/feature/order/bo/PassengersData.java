package com.quavinia.fusion.feature.order.bo;

import com.quavinia.fusion.api.model.ItineraryStep;

import java.util.ArrayList;

/**
 * Holds the passenger entries together with a single itinerary step.
 */
public class PassengersData {
    public ArrayList<PassengerData> passengerDataList;
    public ItineraryStep step;
}
