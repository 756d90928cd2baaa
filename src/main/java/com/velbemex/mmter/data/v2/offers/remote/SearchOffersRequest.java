package com.velbemex.mmter.data.v2.offers.remote;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.data.remote.model.NfcContext;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.model.SupportMat;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.OutwardTravelEntity;

import java.util.ArrayList;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Value;

@Builder
@Value
public class SearchOffersRequest {

    String idDemande;
    ArrayList<SupportMat> supportsMat;
    /**
     * May be null, as may ticketingContext, so readers of this request must check both.
     */
    @Nullable
    @SerializedName("dateIndicativeRetour")
    DateTime indicativeInwardDate;
    @SerializedName("itineraires")
    ArrayList<ItineraryEntity> itineraries;
    @SerializedName("voyageurs")
    ArrayList<TravelerRemote> travelers;
    @SerializedName("voyage")
    OutwardTravelEntity outwardTravel;
    @SerializedName("contexteBillettique")
    @Nullable
    NfcContext ticketingContext;
}
