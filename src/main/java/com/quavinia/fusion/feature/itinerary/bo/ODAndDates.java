package com.quavinia.fusion.feature.itinerary.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import org.joda.time.DateTime;

/**
 * Origin and destination with their times. departure and arrival are expected to be set. The pta
 * and actual times may be null. The constructor checks none of these, so the annotations are the
 * only guard.
 */
@ExcludeFromProguard
public class ODAndDates {
    @NonNull
    public final Location origin;
    @NonNull
    public final Location destination;
    @NonNull
    public final DateTime departure;
    @NonNull
    public final DateTime arrival;

    @Nullable
    public final DateTime ptaDeparture;
    @Nullable
    public final DateTime ptaArrival;
    @Nullable
    public final DateTime actualDeparture;
    @Nullable
    public final DateTime actualArrival;

    public ODAndDates(@NonNull final Location origin, @NonNull final Location destination, @NonNull final DateTime departure, @NonNull final DateTime arrival, @Nullable final DateTime ptaDeparture, @Nullable final DateTime ptaArrival, @Nullable final DateTime actualDeparture, @Nullable final DateTime actualArrival) {
        this.origin = origin;
        this.destination = destination;
        this.departure = departure;
        this.arrival = arrival;
        this.ptaDeparture = ptaDeparture;
        this.ptaArrival = ptaArrival;
        this.actualDeparture = actualDeparture;
        this.actualArrival = actualArrival;
    }
}
