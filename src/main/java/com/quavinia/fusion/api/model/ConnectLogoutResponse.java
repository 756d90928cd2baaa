package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so nothing is written or read. The CREATOR still lets the type be passed in a
 * Parcel or Bundle.
 */
public class ConnectLogoutResponse implements Parcelable {

    public ConnectLogoutResponse() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    public ConnectLogoutResponse(Parcel parcel) {
    }

    public static final Creator<ConnectLogoutResponse> CREATOR = new Creator<ConnectLogoutResponse>() {
        public ConnectLogoutResponse createFromParcel(Parcel in) {
            return new ConnectLogoutResponse(in);
        }

        public ConnectLogoutResponse[] newArray(int size) {
            return new ConnectLogoutResponse[size];
        }
    };

}
