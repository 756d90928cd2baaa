package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with no fields. The parcel carries nothing for it.
 */
public class TokenRegisterResponse implements Parcelable {

    public TokenRegisterResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing, matching the empty writeToParcel. If a field is added, both methods must
     * change together.
     */
    public TokenRegisterResponse(Parcel in) {
    }

    public static final Creator<TokenRegisterResponse> CREATOR = new Creator<TokenRegisterResponse>() {
        @Override
        public TokenRegisterResponse createFromParcel(Parcel source) {
            return new TokenRegisterResponse(source);
        }

        @Override
        public TokenRegisterResponse[] newArray(int size) {
            return new TokenRegisterResponse[size];
        }
    };
}
