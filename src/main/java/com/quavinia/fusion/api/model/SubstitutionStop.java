package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a single substitution stop point
 */
public class SubstitutionStop implements Parcelable {

    /**
     * UIC station identifier
     */
    public String stationUic;

    /**
     * Decimal latitude (null if information not provided)
     */
    public Double latitude;

    /**
     * Decimal longitude (null if information not provided)
     */
    public Double longitude;

    /**
     * Text message of the station commercial name
     */
    public String stationLabel;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stationUic);
        // Coordinates go through writeSerializable so that a boxed Double can stay null.
        // writeDouble could not carry the "not provided" case.
        dest.writeSerializable(latitude);
        dest.writeSerializable(longitude);
        dest.writeString(stationLabel);
    }

    public SubstitutionStop() {
    }

    public SubstitutionStop(Parcel in) {
        // Fields are read in the order writeToParcel writes them: uic, latitude, longitude, label.
        // A null string or coordinate reads back as null.
        stationUic = in.readString();
        latitude = (Double) in.readSerializable();
        longitude = (Double) in.readSerializable();
        stationLabel = in.readString();
    }

    public static final Creator<SubstitutionStop> CREATOR = new Creator<SubstitutionStop>() {
        @Override
        public SubstitutionStop createFromParcel(Parcel source) {
            return new SubstitutionStop(source);
        }

        @Override
        public SubstitutionStop[] newArray(int size) {
            return new SubstitutionStop[size];
        }
    };
}
