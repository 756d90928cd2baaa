package com.quavinia.fusion.feature.alert.bo;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Extends Parcelable, so an alert context can be carried in an Intent or Bundle between Android
 * components.
 */
public interface AlertContext extends Parcelable {

    TransportationInfo getTransportationInfo();

    /**
     * The Pta date getters below may return null, so callers must null-check them.
     */
    boolean hasPtaInformation();

    /**
     * Retourne la date de départ estimée.
     *
     * @return la date de départ estimée, peut être null
     */
    @Nullable
    DateTime getPtaDepartureDate();

    /**
     * Retourne la date d'arrivée estimée.
     *
     * @return la date d'arrivée estimée, peut être null
     */
    @Nullable
    DateTime getPtaArrivalDate();

    boolean hasRealPtaDepartureDate();

    boolean hasRealPtaArrivalDate();

    List<Disruption> getDisruptions();

    boolean hasDisruptionInformation();

}
