package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class BypassStationPayload implements Parcelable {

    /** Public attributes **/

    public String stationUic;
    public String trainIdentifier;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public Location location;
    public StopType stopType;

    public BypassStationPayload() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BypassStationPayload> CREATOR = new Parcelable.Creator<BypassStationPayload>() {
        public BypassStationPayload createFromParcel(Parcel in) {
            return new BypassStationPayload(in);
        }

        public BypassStationPayload[] newArray(int size) {
            return new BypassStationPayload[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is station, train, departure, arrival, location, stop type. The two DateTime values
     * share a type, so swapping them in either method silently exchanges departure and arrival.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationUic);
        dest.writeString(this.trainIdentifier);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        dest.writeParcelable(this.location, flags);
        dest.writeSerializable(this.stopType);
    }

    /**
     * Dates and the enum use Java serialization and keep null. Location is a nested Parcelable
     * found through its class's loader.
     */
    public BypassStationPayload(Parcel in) {
        this.stationUic = in.readString();
        this.trainIdentifier = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.stopType = (StopType) in.readSerializable();
    }
}
