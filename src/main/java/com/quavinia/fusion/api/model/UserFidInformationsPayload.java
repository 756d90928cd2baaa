package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper holding one UserFidInformation. A null value is parcelled as null and restored as null.
 */
public class UserFidInformationsPayload implements Parcelable {

    public UserFidInformation fidInformation;

    public static final Creator<UserFidInformationsPayload> CREATOR = new Creator<UserFidInformationsPayload>() {

        @Override
        public UserFidInformationsPayload createFromParcel(Parcel src) {
            return new UserFidInformationsPayload(src);
        }

        @Override
        public UserFidInformationsPayload[] newArray(int size) {
            return new UserFidInformationsPayload[size];
        }
    };

    public UserFidInformationsPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fidInformation, flags);
    }

    public UserFidInformationsPayload(Parcel src) {
        this();
        // The class loader of UserFidInformation lets the nested Parcelable be found on read.
        fidInformation = src.readParcelable(UserFidInformation.class.getClassLoader());
    }
}
