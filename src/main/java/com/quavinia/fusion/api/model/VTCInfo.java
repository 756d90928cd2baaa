package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCInfo implements Parcelable {
    public VTCOfferManager vtcOfferManager;
    public VTCAttributes carAttributes;
    public VTCVehicle vehicle;
    public VTCDriver driver;
    public Integer driverETA;
    public VTCMeetingPoint meetingPoint;
    public VTCRideStatus status;

    public VTCInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested Parcelable is written with its class name, so null members come back as
        // null. The constructor must read them in this sequence.
        dest.writeParcelable(this.vtcOfferManager, flags);
        dest.writeParcelable(this.carAttributes, flags);
        dest.writeParcelable(this.vehicle, flags);
        dest.writeParcelable(this.driver, flags);
        // driverETA is a nullable Integer, and serialization keeps null rather than turning it
        // into 0.
        dest.writeSerializable(this.driverETA);
        dest.writeParcelable(this.meetingPoint, flags);
        // status is an enum serialized by name. A renamed VTCRideStatus constant can't be read
        // from a parcel written with the old name.
        dest.writeSerializable(this.status);
    }

    public VTCInfo(Parcel in) {
        this.vtcOfferManager = in.readParcelable(VTCOfferManager.class.getClassLoader());
        this.carAttributes = in.readParcelable(VTCAttributes.class.getClassLoader());
        this.vehicle = in.readParcelable(VTCVehicle.class.getClassLoader());
        this.driver = in.readParcelable(VTCDriver.class.getClassLoader());
        this.driverETA = (Integer) in.readSerializable();
        this.meetingPoint = in.readParcelable(VTCMeetingPoint.class.getClassLoader());
        this.status = (VTCRideStatus) in.readSerializable();
    }

    public static final Parcelable.Creator<VTCInfo> CREATOR = new Parcelable.Creator<VTCInfo>() {
        @Override
        public VTCInfo createFromParcel(Parcel source) {
            return new VTCInfo(source);
        }

        @Override
        public VTCInfo[] newArray(int size) {
            return new VTCInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
