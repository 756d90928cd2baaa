package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A candidate train run. The Parcel order is number, departure, arrival, eligibility, trainType,
 * type, then the two station labels.
 */
public class Proposal implements Parcelable {

    public String trainNumber;
    public DateTime departureTime;
    public DateTime arrivalTime;
    public String eligibility;
    public TrainType trainType;
    public TransportationType type;
    public String originStationLabel;
    public String destinationStationLabel;

    public Proposal(Parcel parcel) {
        this.trainNumber = parcel.readString();
        // Both DateTimes and both enums travel through Serializable, so any of them may come back
        // null.
        this.departureTime = (DateTime) parcel.readSerializable();
        this.arrivalTime = (DateTime) parcel.readSerializable();
        this.eligibility = parcel.readString();
        this.trainType = (TrainType) parcel.readSerializable();
        this.type = (TransportationType) parcel.readSerializable();
        this.originStationLabel = parcel.readString();
        this.destinationStationLabel = parcel.readString();
    }

    public Proposal() {
    }

    public static final Creator<Proposal> CREATOR = new Creator<Proposal>() {
        @Override
        public Proposal createFromParcel(Parcel source) {
            return new Proposal(source);
        }

        @Override
        public Proposal[] newArray(int size) {
            return new Proposal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reading must follow this sequence exactly; adding a field on one side only shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.trainNumber);
        out.writeSerializable(this.departureTime);
        out.writeSerializable(this.arrivalTime);
        out.writeString(this.eligibility);
        out.writeSerializable(this.trainType);
        out.writeSerializable(this.type);
        out.writeString(this.originStationLabel);
        out.writeString(this.destinationStationLabel);
    }
}
