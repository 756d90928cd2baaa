package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * List of user itineraries. After unparcelling the list is never null: a null list written here
 * comes back empty.
 */
public class UserItinerariesPayload implements Parcelable {

    public List<UserItinerary> itineraries;

    public static final Creator<UserItinerariesPayload> CREATOR = new Creator<UserItinerariesPayload>() {

        @Override
        public UserItinerariesPayload createFromParcel(Parcel src) {
            return new UserItinerariesPayload(src);
        }

        @Override
        public UserItinerariesPayload[] newArray(int size) {
            return new UserItinerariesPayload[size];
        }
    };

    public UserItinerariesPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itineraries);
    }

    public UserItinerariesPayload(Parcel src) {
        this();
        itineraries = new ArrayList<>();
        src.readTypedList(itineraries, UserItinerary.CREATOR);
    }
}
