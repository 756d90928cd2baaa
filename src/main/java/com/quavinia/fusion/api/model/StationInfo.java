package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationInfo implements Parcelable {
    public String address;
    public Opening opening;

    public StationInfo() {
    }

    /**
     * Opening's class loader resolves the class name that writeParcelable stored with the value.
     */
    public StationInfo(Parcel in) {
        address = in.readString();
        opening = in.readParcelable(Opening.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable allows null, so an unset opening is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeParcelable(opening, flags);
    }

    public static final Creator<StationInfo> CREATOR = new Creator<StationInfo>() {
        public StationInfo createFromParcel(Parcel in) {
            return new StationInfo(in);
        }

        public StationInfo[] newArray(int size) {
            return new StationInfo[size];
        }
    };
}
