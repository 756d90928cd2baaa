package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Station record that keeps coordinates and order as strings, so parcelling involves no number
 * parsing.
 */
public class RefStation implements Parcelable {
    public String uic;
    public String name;
    public String latitude;
    public String longitude;
    public String order;
    public String typePoi;
    /**
     * When unset, both flags default to false.
     */
    public boolean poiEligible = false;
    public boolean tgxEligible = false;

    public RefStation() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uic);
        dest.writeString(this.name);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.order);
        dest.writeString(this.typePoi);
        // Two flag ints follow each other, poiEligible then tgxEligible. Reordering only one side
        // would swap them silently.
        dest.writeInt(this.poiEligible ? 1 : 0);
        dest.writeInt(this.tgxEligible ? 1 : 0);
    }

    public RefStation(Parcel in) {
        this.uic = in.readString();
        this.name = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.order = in.readString();
        this.typePoi = in.readString();
        // Only 1 reads as true; every other int reads as false.
        this.poiEligible = in.readInt() == 1 ? true : false;
        this.tgxEligible = in.readInt() == 1 ? true : false;
    }

    public static final Parcelable.Creator<RefStation> CREATOR = new Parcelable.Creator<RefStation>() {
        @Override
        public RefStation createFromParcel(Parcel source) {
            return new RefStation(source);
        }

        @Override
        public RefStation[] newArray(int size) {
            return new RefStation[size];
        }
    };
}
