package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCOfferManager implements Parcelable {
    public VTCOfferManagerType type;
    public String offerManager;
    public String fleetPhoneNumber;

    public VTCOfferManager() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type is an enum serialized by name. Renaming a VTCOfferManagerType constant breaks
        // reading parcels that carry it, and null stays null.
        dest.writeSerializable(this.type);
        dest.writeString(this.offerManager);
        dest.writeString(this.fleetPhoneNumber);
    }

    public VTCOfferManager(Parcel in) {
        // The read order mirrors writeToParcel: type, offerManager, then fleetPhoneNumber.
        this.type = (VTCOfferManagerType) in.readSerializable();
        this.offerManager = in.readString();
        this.fleetPhoneNumber = in.readString();
    }

    public static final Parcelable.Creator<VTCOfferManager> CREATOR = new Parcelable.Creator<VTCOfferManager>() {
        @Override
        public VTCOfferManager createFromParcel(Parcel source) {
            return new VTCOfferManager(source);
        }

        @Override
        public VTCOfferManager[] newArray(int size) {
            return new VTCOfferManager[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
