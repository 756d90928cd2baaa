package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCDriver implements Parcelable {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String smsPhoneNumber;
    public String photoUrl;

    public VTCDriver() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written in a fixed order. The reads must match it, because nothing
        // checks which value belongs to which field.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.smsPhoneNumber);
        dest.writeString(this.photoUrl);
    }

    /**
     * A null string written here is read back as null, so an absent field stays absent.
     */
    public VTCDriver(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.phoneNumber = in.readString();
        this.smsPhoneNumber = in.readString();
        this.photoUrl = in.readString();
    }

    public static final Creator<VTCDriver> CREATOR = new Creator<VTCDriver>() {
        @Override
        public VTCDriver createFromParcel(Parcel source) {
            return new VTCDriver(source);
        }

        @Override
        public VTCDriver[] newArray(int size) {
            return new VTCDriver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
