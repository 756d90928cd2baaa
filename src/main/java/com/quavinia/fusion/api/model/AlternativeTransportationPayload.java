package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AlternativeTransportationPayload implements Parcelable {

    public String originId;
    public String destinationId;
    public String trainIdentifier;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public TrainType trainType;
    public TransportationType transportationType;
    public List<AlternativeTransportation> alternativeTransportations;

    public AlternativeTransportationPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Eight fields go out in a fixed order that the constructor mirrors. With three strings in a
     * row and two dates in a row, a swap still reads without error but gives wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originId);
        dest.writeString(this.destinationId);
        dest.writeString(this.trainIdentifier);
        // The dates and the two type fields go through Java serialization, and any of them may be
        // null.
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        dest.writeSerializable(this.trainType);
        dest.writeSerializable(this.transportationType);
        dest.writeTypedList(this.alternativeTransportations);
    }

    public AlternativeTransportationPayload(Parcel in) {
        this.originId = in.readString();
        this.destinationId = in.readString();
        this.trainIdentifier = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.trainType = (TrainType) in.readSerializable();
        this.transportationType = (TransportationType) in.readSerializable();
        // Never null after unparceling, because a null list written by writeTypedList reads back
        // empty.
        this.alternativeTransportations = new ArrayList<AlternativeTransportation>();
        in.readTypedList(this.alternativeTransportations, AlternativeTransportation.CREATOR);
    }

    public static final Creator<AlternativeTransportationPayload> CREATOR = new Creator<AlternativeTransportationPayload>() {
        @Override
        public AlternativeTransportationPayload createFromParcel(Parcel source) {
            return new AlternativeTransportationPayload(source);
        }

        @Override
        public AlternativeTransportationPayload[] newArray(int size) {
            return new AlternativeTransportationPayload[size];
        }
    };
}
