package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel order is fromUic, then toUic. Both are strings, so swapping the order on only one
 * side silently exchanges the two values.
 */
public class TrainLocation implements Parcelable {

    public String fromUic;
    public String toUic;

    public TrainLocation() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fromUic);
        out.writeString(toUic);
    }


    public static final Creator<TrainLocation> CREATOR = new Creator<TrainLocation>() {

        public TrainLocation createFromParcel(Parcel in) {
            return new TrainLocation(in);
        }

        public TrainLocation[] newArray(int size) {
            return new TrainLocation[size];
        }
    };


    public TrainLocation(Parcel in) {
        fromUic = in.readString();
        toUic = in.readString();
    }
}
