package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class AlternativeTransportation implements Parcelable {

    public String number;
    public DateTime date;
    public String type;

    public AlternativeTransportation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as number, date, then type, and the constructor reads in this same order. The date
     * sits between the two strings, so moving either one misaligns the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        // The DateTime goes through Java serialization, which keeps null.
        dest.writeSerializable(this.date);
        dest.writeString(this.type);
    }

    public AlternativeTransportation(Parcel in) {
        this.number = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.type = in.readString();
    }

    public static final Creator<AlternativeTransportation> CREATOR = new Creator<AlternativeTransportation>() {
        @Override
        public AlternativeTransportation createFromParcel(Parcel source) {
            return new AlternativeTransportation(source);
        }

        @Override
        public AlternativeTransportation[] newArray(int size) {
            return new AlternativeTransportation[size];
        }
    };
}
