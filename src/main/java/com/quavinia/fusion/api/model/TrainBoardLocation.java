package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable location made of the uic and name strings. Either may be null.
 */
public class TrainBoardLocation implements Parcelable {

    public String uic;
    public String name;

    public TrainBoardLocation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uic);
        dest.writeString(this.name);
    }

    /**
     * Reads uic before name, the write order. Both are strings, so a swap would go unnoticed.
     */
    public TrainBoardLocation(Parcel in) {
        this.uic = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TrainBoardLocation> CREATOR = new Parcelable.Creator<TrainBoardLocation>() {
        @Override
        public TrainBoardLocation createFromParcel(Parcel source) {
            return new TrainBoardLocation(source);
        }

        @Override
        public TrainBoardLocation[] newArray(int size) {
            return new TrainBoardLocation[size];
        }
    };
}
