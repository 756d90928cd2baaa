package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Response bundle holding line alerts, user stations and journeys. Each list is parcelled as a
 * typed list in a fixed order.
 */
public class MonTransilienResponse implements Parcelable {

    public List<LineAlert> lineAlerts;
    public List<UserTrainStation> trainStations;
    public List<UserJourney> journeys;

    public MonTransilienResponse() {}

    // Parcelling part
    public MonTransilienResponse(Parcel in){

        // Reads must follow the write order in writeToParcel: alerts, stations, journeys. A null
        // list written out comes back as an empty list, not null.
        lineAlerts = new ArrayList<>();
        in.readTypedList(lineAlerts, LineAlert.CREATOR);

        trainStations = new ArrayList<>();
        in.readTypedList(trainStations, UserTrainStation.CREATOR);

        journeys = new ArrayList<>();
        in.readTypedList(journeys, UserJourney.CREATOR);

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(lineAlerts);
        dest.writeTypedList(trainStations);
        dest.writeTypedList(journeys);

    }

    public static final Parcelable.Creator<MonTransilienResponse> CREATOR = new Parcelable.Creator<MonTransilienResponse>() {
        public MonTransilienResponse createFromParcel(Parcel in) {
            return new MonTransilienResponse(in);
        }

        public MonTransilienResponse[] newArray(int size) {
            return new MonTransilienResponse[size];
        }
    };

}
