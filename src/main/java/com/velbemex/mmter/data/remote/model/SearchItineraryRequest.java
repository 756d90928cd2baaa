package com.velbemex.mmter.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote;
import com.velbemex.mmter.domain.model.SupportMat;
import com.velbemex.mmter.domain.v2.itineraries.models.OutwardTravelEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

import lombok.Builder;
import lombok.Value;

@Value
public class SearchItineraryRequest {

    private final String idDemande;

    /**
     * Serialized under the JSON key listeDiffusion, so renaming this field does not change the
     * name on the wire.
     */
    @SerializedName(value = "listeDiffusion")
    private final String diffusion;

    private final DateTime dateIndicativeRetour;
    private final ArrayList<SupportMat> supportsMat;
    private final List<TravelerRemote> voyageurs;
    private final SearchItinerariesCriteria trajet;
    private final OutwardTravelEntity voyage;

    /**
     * Serialized as contexteBillettique and may be null. The builder leaves it null unless it is
     * set.
     */
    @SerializedName(value = "contexteBillettique")
    @Nullable
    private final NfcContext ticketingContext;

    /**
     * Package-private, so build through the builder. The lists are stored by reference, so later
     * changes made by the caller show up in the request.
     */
    @Builder
    SearchItineraryRequest(final String idDemande, final String diffusion, final DateTime dateIndicativeRetour,
                           final ArrayList<SupportMat> supportsMat, final List<TravelerRemote> voyageurs,
                           final SearchItinerariesCriteria trajet, final OutwardTravelEntity voyage, final NfcContext ticketingContext) {
        this.idDemande = idDemande;
        this.diffusion = diffusion;
        this.dateIndicativeRetour = dateIndicativeRetour;
        this.supportsMat = supportsMat;
        this.voyageurs = voyageurs;
        this.trajet = trajet;
        this.voyage = voyage;
        this.ticketingContext = ticketingContext;
    }
}
