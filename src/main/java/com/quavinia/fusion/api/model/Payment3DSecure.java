package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment3DSecure
 */

public class Payment3DSecure implements Parcelable {
    public Payment3DSecure() {
    }

    /**
     * Valeur du status du 3ds
     */
    public Payment3DSecureStatus status;

    /**
     * Url du lien vers l'authentification
     */
    public String challengeUrl;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null status stays null, distinct from UNKNOWN, because the enum goes through
        // writeSerializable.
        dest.writeSerializable(this.status);
        dest.writeString(this.challengeUrl);
    }

    /**
     * Reads status, then challengeUrl, the same order writeToParcel uses.
     */
    public Payment3DSecure(Parcel in) {
        this.status = (Payment3DSecureStatus) in.readSerializable();
        this.challengeUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Payment3DSecure> CREATOR = new Parcelable.Creator<Payment3DSecure>() {
        @Override
        public Payment3DSecure createFromParcel(Parcel source) {
            return new Payment3DSecure(source);
        }

        @Override
        public Payment3DSecure[] newArray(int size) {
            return new Payment3DSecure[size];
        }
    };
}
