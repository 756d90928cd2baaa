package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * All thirteen fields are written and read positionally, with nothing naming them in the parcel.
 */
public class IdvroomTrip implements Parcelable {

    public static final Creator<IdvroomTrip> CREATOR = new Creator<IdvroomTrip>() {
        @Override
        public IdvroomTrip createFromParcel(Parcel in) {
            return new IdvroomTrip(in);
        }

        @Override
        public IdvroomTrip[] newArray(int size) {
            return new IdvroomTrip[size];
        }
    };

    public String   origin;
    public String   destination;
    public String   departureCity;
    public String   arrivalCity;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public int      duration;
    public int      distance;
    public int      availableSeats;
    public float    price;
    public String   driverFirstname;
    public String   driverLastname;
    public String   detailUniversalLink;

    public IdvroomTrip() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here and the read order in the Parcel constructor must match field for
        // field; inserting or swapping one line shifts every later value.
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.departureCity);
        dest.writeString(this.arrivalCity);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        // These primitives cannot be null; unset values travel as 0 and 0.0f.
        dest.writeInt(this.duration);
        dest.writeInt(this.distance);
        dest.writeInt(this.availableSeats);
        dest.writeFloat(this.price);
        dest.writeString(this.driverFirstname);
        dest.writeString(this.driverLastname);
        dest.writeString(this.detailUniversalLink);
    }

    public IdvroomTrip(Parcel in) {
        this.origin = in.readString();
        this.destination = in.readString();
        this.departureCity = in.readString();
        this.arrivalCity = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.duration = in.readInt();
        this.distance = in.readInt();
        this.availableSeats = in.readInt();
        this.price = in.readFloat();
        this.driverFirstname = in.readString();
        this.driverLastname = in.readString();
        this.detailUniversalLink = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
