package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request carrying idToken and accessToken as strings. Either may be null.
 */
public class TokenRegisterRequest implements Parcelable {

    public String idToken;
    public String accessToken;

    public TokenRegisterRequest() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.idToken);
        dest.writeString(this.accessToken);
    }

    /**
     * Reads idToken before accessToken. A swapped order would exchange the two values without any
     * error.
     */
    public TokenRegisterRequest(Parcel in) {
        this.idToken = in.readString();
        this.accessToken = in.readString();
    }

    public static final Parcelable.Creator<TokenRegisterRequest> CREATOR = new Parcelable.Creator<TokenRegisterRequest>() {
        @Override
        public TokenRegisterRequest createFromParcel(Parcel source) {
            return new TokenRegisterRequest(source);
        }

        @Override
        public TokenRegisterRequest[] newArray(int size) {
            return new TokenRegisterRequest[size];
        }
    };
}
