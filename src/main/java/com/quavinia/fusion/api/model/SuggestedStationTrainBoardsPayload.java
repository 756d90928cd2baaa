package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a suggested train board message payload
 */
public class SuggestedStationTrainBoardsPayload implements Parcelable {

    public List<UserTrainStation> trainStations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null station list is written as a -1 count.
        dest.writeTypedList(trainStations);
    }

    public SuggestedStationTrainBoardsPayload() {
    }

    public SuggestedStationTrainBoardsPayload(Parcel in) {
        // Never null after unparcelling. A list sent as null arrives empty.
        this.trainStations = new ArrayList<UserTrainStation>();
        in.readTypedList(trainStations, UserTrainStation.CREATOR);
    }

    public static final Creator<SuggestedStationTrainBoardsPayload> CREATOR = new Creator<SuggestedStationTrainBoardsPayload>() {
        @Override
        public SuggestedStationTrainBoardsPayload createFromParcel(Parcel source) {
            return new SuggestedStationTrainBoardsPayload(source);
        }

        @Override
        public SuggestedStationTrainBoardsPayload[] newArray(int size) {
            return new SuggestedStationTrainBoardsPayload[size];
        }
    };
}
