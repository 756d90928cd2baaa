package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels fidNumber, then password, as plain strings in that fixed order.
 */
public class FidConnectRequest implements Parcelable {
    public String fidNumber;
    public String password;

    public FidConnectRequest() {
    }

    /**
     * Either string may be null; writeString keeps null.
     */
    public FidConnectRequest(Parcel parcel) {
        fidNumber = parcel.readString();
        password = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(fidNumber);
        parcel.writeString(password);
    }

    public static final Creator<FidConnectRequest> CREATOR = new Creator<FidConnectRequest>() {
        public FidConnectRequest createFromParcel(Parcel parcel) {
            return new FidConnectRequest(parcel);
        }

        public FidConnectRequest[] newArray(int i) {
            return new FidConnectRequest[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
