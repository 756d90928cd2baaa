package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class UserReportPayload implements Parcelable {
    public UserReport userReport;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public String trainIdentifier;
    public String line;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;

    public UserReportPayload() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userReport is written with its class name. The constructor resolves it with UserReport's
        // class loader and gets null if null was written.
        dest.writeParcelable(this.userReport, flags);
        // Both dates are DateTime values, so swapping the two reads would exchange departure and
        // arrival without any cast error.
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        // Several strings follow in a fixed sequence. If the reads drift from this order, the
        // values land in the wrong fields silently.
        dest.writeString(this.trainIdentifier);
        dest.writeString(this.line);
        dest.writeString(this.trainType);
        // The transportationType enum is serialized by name, and null is preserved.
        dest.writeSerializable(this.transportationType);
        dest.writeString(this.originId);
        dest.writeString(this.destinationId);
    }

    public UserReportPayload(Parcel in) {
        this.userReport = in.readParcelable(UserReport.class.getClassLoader());
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.trainIdentifier = in.readString();
        this.line = in.readString();
        this.trainType = in.readString();
        this.transportationType = (TransportationType) in.readSerializable();
        this.originId = in.readString();
        this.destinationId = in.readString();
    }

    public static final Parcelable.Creator<UserReportPayload> CREATOR = new Parcelable.Creator<UserReportPayload>() {
        @Override
        public UserReportPayload createFromParcel(Parcel source) {
            return new UserReportPayload(source);
        }

        @Override
        public UserReportPayload[] newArray(int size) {
            return new UserReportPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
