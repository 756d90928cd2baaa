package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AlternateItinerary implements Parcelable {

    public AlternateItineraryType type;
    public String url;
    /**
     * Defaults to false for instances built with the no-arg constructor.
     */
    public boolean eligible = false;

    public AlternateItinerary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum goes through Java serialization, which keys on the constant name and keeps
        // null.
        dest.writeSerializable(this.type);
        dest.writeString(this.url);
        // Stored as 1 or 0, and any other int reads back as false.
        dest.writeInt(this.eligible ? 1 : 0);
    }

    public AlternateItinerary(Parcel in) {
        this.type = (AlternateItineraryType) in.readSerializable();
        this.url = in.readString();
        this.eligible = in.readInt() == 1;
    }

    public static final Creator<AlternateItinerary> CREATOR = new Creator<AlternateItinerary>() {
        @Override
        public AlternateItinerary createFromParcel(Parcel source) {
            return new AlternateItinerary(source);
        }

        @Override
        public AlternateItinerary[] newArray(int size) {
            return new AlternateItinerary[size];
        }
    };
}
