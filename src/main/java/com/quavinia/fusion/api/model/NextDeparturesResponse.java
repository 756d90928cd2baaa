package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Departures for the stop named by gtfsStopId.
 */
public class NextDeparturesResponse implements Parcelable {

    public String gtfsStopId;
    public List<NextDeparture> nextDepartures;

    public NextDeparturesResponse() {}

    // Parcelling part
    public NextDeparturesResponse(Parcel in){

        // The stop id precedes the departure list, as in writeToParcel. A null departure list is
        // read back as an empty list.
        gtfsStopId = in.readString();

        nextDepartures = new ArrayList<>();
        in.readTypedList(nextDepartures, NextDeparture.CREATOR);

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(gtfsStopId);

        dest.writeTypedList(nextDepartures);

    }

    public static final Parcelable.Creator<NextDeparturesResponse> CREATOR = new Parcelable.Creator<NextDeparturesResponse>() {
        public NextDeparturesResponse createFromParcel(Parcel in) {
            return new NextDeparturesResponse(in);
        }

        public NextDeparturesResponse[] newArray(int size) {
            return new NextDeparturesResponse[size];
        }
    };

}
