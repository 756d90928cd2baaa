package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable alert holding two dates, an active flag and transport info, in this order on both
 * sides.
 */
public class TrainAlert implements Parcelable {

    public DateTime departureTime;
    public DateTime arrivalTime;
    public boolean active;
    public TransportationInfo transportationInfo;

    public TrainAlert() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.departureTime);
        dest.writeSerializable(this.arrivalTime);
        // The flag travels as an int. Reading treats only 1 as true.
        dest.writeInt(this.active ? 1 : 0);
        dest.writeParcelable(this.transportationInfo, flags);
    }

    public TrainAlert(Parcel in) {
        this.departureTime = (DateTime) in.readSerializable();
        this.arrivalTime = (DateTime) in.readSerializable();
        this.active = in.readInt() == 1;
        // The class loader lets the parcel find TransportationInfo. A null written here reads back
        // as null.
        this.transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<TrainAlert> CREATOR = new Parcelable.Creator<TrainAlert>() {
        @Override
        public TrainAlert createFromParcel(Parcel source) {
            return new TrainAlert(source);
        }

        @Override
        public TrainAlert[] newArray(int size) {
            return new TrainAlert[size];
        }
    };
}
