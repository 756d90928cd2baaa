package com.velbemex.mmter.domain.v2.itineraries.models;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class OutwardTravelEntity implements Serializable {
    /**
     * Gson maps these French JSON keys to the fields. Renaming a field does not change the JSON
     * key it reads.
     */
    @SerializedName("itineraireAller")
    ItineraryEntity outwardItinerary;

    @SerializedName("offre")
    OfferEntity offer;
}
