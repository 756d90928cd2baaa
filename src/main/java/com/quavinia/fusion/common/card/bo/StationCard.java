package com.quavinia.fusion.common.card.bo;

import androidx.annotation.NonNull;

import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import org.joda.time.DateTime;

public class StationCard extends Card {

    private static final String STATION_CARD = "station";

    /**
     * La gare concerné par cette card.
     */
    @NonNull
    private Station mStation;

    /**
     * The station must not be null, because equals and hashCode dereference it.
     */
    public StationCard(long id, String serverId, final DateTime creationDate, @NonNull Station station) {
        super(id, serverId, STATION_CARD, creationDate);

        mStation = station;
    }

    /**
     * Equality and hash depend only on the station, so two cards for the same station match
     * whatever their ids or dates. The instanceof check also lets subclasses compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationCard)) return false;

        StationCard that = (StationCard) o;

        return mStation.equals(that.mStation);
    }

    @Override
    public String getBusinessId() {
        return StationCardBusinessService.getStationCardBusinessId(getDBId());
    }

    @NonNull
    public Station getStation() {
        return mStation;
    }

    @Override
    public int hashCode() {
        return mStation.hashCode();
    }
}
