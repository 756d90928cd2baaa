package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InvalidCode implements Parcelable {

    public static final Creator<InvalidCode> CREATOR = new Creator<InvalidCode>() {
        @Override
        public InvalidCode createFromParcel(Parcel in) {
            return new InvalidCode(in);
        }

        @Override
        public InvalidCode[] newArray(int size) {
            return new InvalidCode[size];
        }
    };

    /**
     * Constant, not parcelled; the parcel body is empty and every instance reads back with
     * "Error.InvalidCode".
     */
    public final String code = "Error.InvalidCode";

    public InvalidCode() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { }

    public InvalidCode(Parcel in) { }
}
