package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a single url string, the only parcelled field; null round-trips as null.
 */
public class UserG30 implements Parcelable {

    public String url;

    public static final Creator<UserG30> CREATOR = new Creator<UserG30>() {

        @Override
        public UserG30 createFromParcel(Parcel src) {
            return new UserG30(src);
        }

        @Override
        public UserG30[] newArray(int size) {
            return new UserG30[size];
        }
    };

    public UserG30() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public UserG30(Parcel src) {
        this();
        url = src.readString();
    }
}
