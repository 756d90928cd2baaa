package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelled as the train number string followed by the serialized departure date. Either may be
 * null.
 */
public class RestaurantBookingClicPayload implements Parcelable {

    public static final Parcelable.Creator<RestaurantBookingClicPayload> CREATOR = new Creator<RestaurantBookingClicPayload>() {
        @Override
        public RestaurantBookingClicPayload createFromParcel(Parcel source) {
            return new RestaurantBookingClicPayload(source);
        }

        @Override
        public RestaurantBookingClicPayload[] newArray(int size) {
            return new RestaurantBookingClicPayload[size];
        }
    };

    public String trainNumber;
    public DateTime departureDate;

    public RestaurantBookingClicPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.trainNumber);
        // The DateTime goes through Java serialization, so a null date round-trips as null.
        dest.writeSerializable(this.departureDate);
    }

    /**
     * Must read the train number before the departure date, exactly as writeToParcel writes them.
     */
    public RestaurantBookingClicPayload(Parcel in) {
        this.trainNumber = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
    }
}
