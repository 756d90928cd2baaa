package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable response holding three lists, written and read in the same order: alerts, stations,
 * journeys.
 */
public class TerMobileDataResponse implements Parcelable {

    public List<ItineraryAlerts> itineraryAlerts;
    public List<UserTrainStation> trainStations;
    public List<UserJourney> journeys;

    public TerMobileDataResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.itineraryAlerts);
        dest.writeTypedList(this.trainStations);
        dest.writeTypedList(this.journeys);
    }

    public TerMobileDataResponse(Parcel in) {
        // Lists are created empty before filling, so none is null after unparcelling, even if null
        // was written.
        this.itineraryAlerts = new ArrayList<>();
        in.readTypedList(this.itineraryAlerts, ItineraryAlerts.CREATOR);
        this.trainStations = new ArrayList<>();
        in.readTypedList(this.trainStations, UserTrainStation.CREATOR);
        this.journeys = new ArrayList<>();
        in.readTypedList(this.journeys, UserJourney.CREATOR);

    }

    public static final Parcelable.Creator<TerMobileDataResponse> CREATOR = new Parcelable.Creator<TerMobileDataResponse>() {
        @Override
        public TerMobileDataResponse createFromParcel(Parcel source) {
            return new TerMobileDataResponse(source);
        }

        @Override
        public TerMobileDataResponse[] newArray(int size) {
            return new TerMobileDataResponse[size];
        }
    };

}
