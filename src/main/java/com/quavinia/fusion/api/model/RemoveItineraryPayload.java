package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the itinerary id, and the parcel carries just that one string.
 */
public class RemoveItineraryPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveItineraryPayload> CREATOR = new Creator<RemoveItineraryPayload>() {
        @Override
        public RemoveItineraryPayload createFromParcel(Parcel source) {
            return new RemoveItineraryPayload(source);
        }

        @Override
        public RemoveItineraryPayload[] newArray(int size) {
            return new RemoveItineraryPayload[size];
        }
    };

    public String itineraryId;

    public RemoveItineraryPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itineraryId);
    }

    /**
     * Null survives the round trip, because writeString(null) is read back as null.
     */
    public RemoveItineraryPayload(Parcel in) {
        this.itineraryId = in.readString();
    }
}
