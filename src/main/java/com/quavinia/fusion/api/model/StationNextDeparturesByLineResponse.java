package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationNextDeparturesByLineResponse implements Parcelable {

    public String stopId;
    public List<StationNextDepartureByLine> nextDepartures;

    public StationNextDeparturesByLineResponse() {
    }

    /**
     * Mirrors writeToParcel: stopId first, then the typed list. nextDepartures is always non-null
     * afterwards; a null list on the writing side becomes empty here.
     */
    public StationNextDeparturesByLineResponse(Parcel in) {
        stopId = in.readString();
        this.nextDepartures = new ArrayList<>();
        in.readTypedList(this.nextDepartures, StationNextDepartureByLine.CREATOR);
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

    public static final Creator<StationNextDeparturesByLineResponse> CREATOR = new Creator<StationNextDeparturesByLineResponse>() {
        public StationNextDeparturesByLineResponse createFromParcel(Parcel in) {
            return new StationNextDeparturesByLineResponse(in);
        }

        public StationNextDeparturesByLineResponse[] newArray(int size) {
            return new StationNextDeparturesByLineResponse[size];
        }
    };
}
