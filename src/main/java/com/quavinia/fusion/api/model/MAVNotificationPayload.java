package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class MAVNotificationPayload implements Parcelable {

    public DateTime departureDate;
    public DateTime arrivalDate;
    public String trainIdentifier;
    public String line;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;
    public String message;

    public MAVNotificationPayload () {
        super();
    }

    public static final Parcelable.Creator<MAVNotificationPayload> CREATOR = new Parcelable.Creator<MAVNotificationPayload>() {
        public MAVNotificationPayload createFromParcel(Parcel in) {
            return new MAVNotificationPayload(in);
        }

        public MAVNotificationPayload[] newArray(int size) {
            return new MAVNotificationPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nine values in field order. Dates and transportationType go through Java serialization, so
     * nulls survive.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(departureDate);
        dest.writeSerializable(arrivalDate);
        dest.writeString(trainIdentifier);
        dest.writeString(line);
        dest.writeString(trainType);
        dest.writeSerializable(transportationType);
        dest.writeString(originId);
        dest.writeString(destinationId);
        dest.writeString(message);
    }

    /**
     * Must read in exactly the order writeToParcel writes. Swapping two strings gives no error,
     * only wrong values.
     */
    public MAVNotificationPayload (Parcel in) {
        departureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
        trainIdentifier = in.readString();
        line = in.readString();
        trainType = in.readString();
        transportationType = (TransportationType)in.readSerializable();
        originId = in.readString();
        destinationId = in.readString();
        message = in.readString();

    }
}
