package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationExclusion implements Parcelable {

    public String id;
    public String label;
    public List<TransportationInfo> transportationInfo;

    public StationExclusion() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor exactly: id, label, then the typed list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.label);
        dest.writeTypedList(this.transportationInfo);
    }

    /**
     * transportationInfo is never null after unparceling; a null list written above is read back
     * as an empty list.
     */
    public StationExclusion(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
        this.transportationInfo = new ArrayList<>();
        in.readTypedList(this.transportationInfo, TransportationInfo.CREATOR);
    }

    public static final Parcelable.Creator<StationExclusion> CREATOR = new Parcelable.Creator<StationExclusion>() {
        @Override
        public StationExclusion createFromParcel(Parcel source) {
            return new StationExclusion(source);
        }

        @Override
        public StationExclusion[] newArray(int size) {
            return new StationExclusion[size];
        }
    };
}
