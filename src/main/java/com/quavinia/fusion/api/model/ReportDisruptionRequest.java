package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Fields are parcelled in declaration order. Strings use writeString and the rest use Java
 * serialization, so every field may be null.
 */
public class ReportDisruptionRequest implements Parcelable {

    public static final Parcelable.Creator<ReportDisruptionRequest> CREATOR = new Creator<ReportDisruptionRequest>() {
        @Override
        public ReportDisruptionRequest createFromParcel(Parcel source) {
            return new ReportDisruptionRequest(source);
        }

        @Override
        public ReportDisruptionRequest[] newArray(int size) {
            return new ReportDisruptionRequest[size];
        }
    };

    public String stationUIC;
    public String trainNumber;
    public UserAlertType alertType;
    public Integer delay;
    public DateTime trainDate;
    public String line;
    public TransportationType transportationType;
    public TrainType trainType;

    public ReportDisruptionRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stationUIC);
        dest.writeString(this.trainNumber);
        dest.writeSerializable(this.alertType);
        // delay is a boxed Integer, so it can be absent. writeSerializable keeps a null as null
        // instead of turning it into 0.
        dest.writeSerializable(this.delay);
        // The DateTime is written as a serialized object, not as a millisecond count.
        dest.writeSerializable(this.trainDate);
        dest.writeString(this.line);
        dest.writeSerializable(this.transportationType);
        dest.writeSerializable(this.trainType);
    }

    /**
     * Reads must follow the eight writes one for one. Each cast assumes that slot holds the type
     * written there.
     */
    public ReportDisruptionRequest(Parcel in) {
        this.stationUIC = in.readString();
        this.trainNumber = in.readString();
        this.alertType = (UserAlertType) in.readSerializable();
        this.delay = (Integer) in.readSerializable();
        this.trainDate = (DateTime) in.readSerializable();
        this.line = in.readString();
        this.transportationType = (TransportationType) in.readSerializable();
        this.trainType = (TrainType) in.readSerializable();
    }
}
