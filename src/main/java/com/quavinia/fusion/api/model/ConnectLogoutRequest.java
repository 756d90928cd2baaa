package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is idToken, then refreshToken. Both are plain strings and either may be null.
 * Swapping the read order would silently exchange the two tokens.
 */
public class ConnectLogoutRequest implements Parcelable {
    public String idToken;
    public String refreshToken;


    public ConnectLogoutRequest() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idToken);
        dest.writeString(refreshToken);
    }


    public ConnectLogoutRequest(Parcel parcel) {
        idToken = parcel.readString();
        refreshToken = parcel.readString();
    }

    public static final Creator<ConnectLogoutRequest> CREATOR = new Creator<ConnectLogoutRequest>() {
        public ConnectLogoutRequest createFromParcel(Parcel in) {
            return new ConnectLogoutRequest(in);
        }

        public ConnectLogoutRequest[] newArray(int size) {
            return new ConnectLogoutRequest[size];
        }
    };

}
