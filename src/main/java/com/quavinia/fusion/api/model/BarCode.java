package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BarCode implements Parcelable {

    /** Public attributes **/

    public String url;
    public String data;
    public Integer availabilityDelayBeforeDeparture;
    public String error;

    public BarCode() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BarCode> CREATOR = new Parcelable.Creator<BarCode>() {
        public BarCode createFromParcel(Parcel in) {
            return new BarCode(in);
        }

        public BarCode[] newArray(int size) {
            return new BarCode[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.data);
        // The delay may be null, and writeSerializable keeps that. Using writeInt would unbox it
        // and throw on null.
        dest.writeSerializable(this.availabilityDelayBeforeDeparture);
        dest.writeString(this.error);
    }

    /**
     * Reads url, data, delay, error in the order they were written.
     */
    public BarCode(Parcel in) {
        this.url = in.readString();
        this.data = in.readString();
        this.availabilityDelayBeforeDeparture = (Integer) in.readSerializable();
        this.error = in.readString();
    }
}
