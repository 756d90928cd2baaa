package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationNextDeparturesResponse implements Parcelable {

    public String stopId;
    public List<StationNextDeparture> nextDepartures;

    public StationNextDeparturesResponse() {
    }

    /**
     * Same order as writeToParcel, stopId then departures. The list is created before reading, so
     * callers get an empty list, not null, when none was written.
     */
    public StationNextDeparturesResponse(Parcel in) {
        stopId = in.readString();
        this.nextDepartures = new ArrayList<>();
        in.readTypedList(this.nextDepartures, StationNextDeparture.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stopId);
        dest.writeTypedList(nextDepartures);
    }

    public static final Creator<StationNextDeparturesResponse> CREATOR = new Creator<StationNextDeparturesResponse>() {
        public StationNextDeparturesResponse createFromParcel(Parcel in) {
            return new StationNextDeparturesResponse(in);
        }

        public StationNextDeparturesResponse[] newArray(int size) {
            return new StationNextDeparturesResponse[size];
        }
    };
}
