package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthRequiredPayload implements Parcelable {

    public String challenge;

    public AuthRequiredPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only field. writeString keeps null, so challenge may come back null.
        dest.writeString(this.challenge);
    }

    public AuthRequiredPayload(Parcel in) {
        this.challenge = in.readString();
    }

    public static final Creator<AuthRequiredPayload> CREATOR = new Creator<AuthRequiredPayload>() {
        @Override
        public AuthRequiredPayload createFromParcel(Parcel source) {
            return new AuthRequiredPayload(source);
        }

        @Override
        public AuthRequiredPayload[] newArray(int size) {
            return new AuthRequiredPayload[size];
        }
    };
}
