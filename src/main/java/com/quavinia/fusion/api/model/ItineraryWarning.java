package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * code and message are read back in the order they were written. Both are strings, so swapping one
 * side exchanges them without any error.
 */
public class ItineraryWarning implements Parcelable {

    public String code;

    public String message;

    public ItineraryWarning() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.message);
    }

    public ItineraryWarning(Parcel in) {
        this.code = in.readString();
        this.message = in.readString();
    }

    public static final Parcelable.Creator<ItineraryWarning> CREATOR = new Parcelable.Creator<ItineraryWarning>() {
        @Override
        public ItineraryWarning createFromParcel(Parcel source) {
            return new ItineraryWarning(source);
        }

        @Override
        public ItineraryWarning[] newArray(int size) {
            return new ItineraryWarning[size];
        }
    };
}
