package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class UserReport implements Parcelable {
    public DateTime mostRecentReportDate;
    public String stationUIC;
    public UserAlertType alertType;
    public Integer meanDelay;
    public int count;

    public UserReport() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel format, and the constructor must read in exactly this
        // sequence.
        dest.writeSerializable(this.mostRecentReportDate);
        dest.writeString(this.stationUIC);
        // The enum is serialized by name, so a null alertType stays null.
        dest.writeSerializable(this.alertType);
        // meanDelay is a nullable Integer and keeps null through serialization. count is a
        // primitive and reads back 0 when never set.
        dest.writeSerializable(this.meanDelay);
        dest.writeInt(this.count);
    }

    public UserReport(Parcel in) {
        this.mostRecentReportDate = (DateTime) in.readSerializable();
        this.stationUIC = in.readString();
        this.alertType = (UserAlertType) in.readSerializable();
        this.meanDelay = (Integer) in.readSerializable();
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<UserReport> CREATOR = new Parcelable.Creator<UserReport>() {
        @Override
        public UserReport createFromParcel(Parcel source) {
            return new UserReport(source);
        }

        @Override
        public UserReport[] newArray(int size) {
            return new UserReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
