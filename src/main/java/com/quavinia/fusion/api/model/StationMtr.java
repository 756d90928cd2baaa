package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a single string, codeUIC; a null value is written and read back as null, with no default
 * substituted.
 */
public class StationMtr implements Parcelable {
    public String codeUIC;

    public StationMtr() {
    }

    public StationMtr(Parcel in) {
        codeUIC = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codeUIC);
    }

    public static final Creator<StationMtr> CREATOR = new Creator<StationMtr>() {
        @Override
        public StationMtr createFromParcel(Parcel in) {
            return new StationMtr(in);
        }

        @Override
        public StationMtr[] newArray(int size) {
            return new StationMtr[size];
        }
    };
}
