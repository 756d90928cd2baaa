package com.velbemex.mmter.domain.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class BestFare {

    /**
     * The JSON keys idItineraire and meilleurTarif map onto these two fields.
     */
    @SerializedName("idItineraire")
    private int itineraryId;
    @SerializedName("meilleurTarif")
    private int fare;
}
