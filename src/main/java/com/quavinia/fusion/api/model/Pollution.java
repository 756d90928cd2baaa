package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Air quality for one city. Fields are parceled in declared order, from city first to outside
 * last.
 */
public class Pollution implements Parcelable {

    public String city;
    public int pi;
    public PollutionLevel level;
    public PollutionRisk sport;
    public PollutionRisk bike;
    public PollutionRisk sensitive;
    public PollutionRisk outside;

    public Pollution(Parcel parcel) {
        this.city = parcel.readString();
        // pi is a primitive int, so an unset value travels as 0, not null.
        this.pi = parcel.readInt();
        this.level = (PollutionLevel) parcel.readSerializable();
        // Each risk enum goes through Serializable, so any of the four may come back null.
        this.sport = (PollutionRisk) parcel.readSerializable();
        this.bike = (PollutionRisk) parcel.readSerializable();
        this.sensitive = (PollutionRisk) parcel.readSerializable();
        this.outside = (PollutionRisk) parcel.readSerializable();
    }

    public Pollution() {
    }

    public static final Creator<Pollution> CREATOR = new Creator<Pollution>() {
        @Override
        public Pollution createFromParcel(Parcel source) {
            return new Pollution(source);
        }

        @Override
        public Pollution[] newArray(int size) {
            return new Pollution[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.city);
        out.writeInt(this.pi);
        out.writeSerializable(this.level);
        out.writeSerializable(this.sport);
        out.writeSerializable(this.bike);
        out.writeSerializable(this.sensitive);
        out.writeSerializable(this.outside);
    }
}
