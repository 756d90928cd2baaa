package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StopMetaData implements Parcelable {

    public List<TransportationInfo> transporters;

    public StopMetaData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.transporters);
    }

    /**
     * Recreates transporters before reading, so it is an empty list rather than null when a null
     * list was written.
     */
    public StopMetaData(Parcel in) {
        this.transporters = new ArrayList<>();
        in.readTypedList(this.transporters, TransportationInfo.CREATOR);
    }

    public static final Creator<StopMetaData> CREATOR = new Creator<StopMetaData>() {
        @Override
        public StopMetaData createFromParcel(Parcel source) {
            return new StopMetaData(source);
        }

        @Override
        public StopMetaData[] newArray(int size) {
            return new StopMetaData[size];
        }
    };
}
