package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a stops around me response
 */
public class StopsAroundMeResponse implements Parcelable {

    /**
     * List of stop locations around me
     */
    public List<Location> stopLocations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count and reads back as an empty list.
        dest.writeTypedList(stopLocations);
    }

    public StopsAroundMeResponse() {
    }

    public StopsAroundMeResponse(Parcel in) {
        // After unparcelling this list is never null, even when the sender's list was null.
        stopLocations = new ArrayList<>();
        in.readTypedList(stopLocations, Location.CREATOR);
    }

    public static final Creator<StopsAroundMeResponse> CREATOR = new Creator<StopsAroundMeResponse>() {
        @Override
        public StopsAroundMeResponse createFromParcel(Parcel source) {
            return new StopsAroundMeResponse(source);
        }

        @Override
        public StopsAroundMeResponse[] newArray(int size) {
            return new StopsAroundMeResponse[size];
        }
    };
}
