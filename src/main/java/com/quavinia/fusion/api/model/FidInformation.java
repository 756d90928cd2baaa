package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcel layout: status, statusName, fidNumber, expirationDate.
 */
public class FidInformation implements Parcelable {
    public FidStatus status;
    public String statusName;
    public String fidNumber;
    public DateTime expirationDate;

    public FidInformation() {
    }

    public FidInformation(Parcel parcel) {
        // status and expirationDate are serialized objects, so null is kept. Renaming a FidStatus
        // constant breaks reading older parcels.
        status = (FidStatus) parcel.readSerializable();
        statusName = parcel.readString();
        fidNumber = parcel.readString();
        expirationDate = (DateTime) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(status);
        parcel.writeString(statusName);
        parcel.writeString(fidNumber);
        // This is the last field and matches the final read in the constructor.
        parcel.writeSerializable(expirationDate);
    }

    public static final Creator<FidInformation> CREATOR = new Creator<FidInformation>() {
        public FidInformation createFromParcel(Parcel parcel) {
            return new FidInformation(parcel);
        }

        public FidInformation[] newArray(int i) {
            return new FidInformation[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
