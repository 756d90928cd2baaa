package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PassbookFidRequest implements Parcelable {

    public PassbookFidRequest() {
    }

    /**
     * Information FID de l'utilisateur.
     */
    public UserFidInformation userFidInformation;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null userFidInformation is written as a null marker and read back as null. Reading
        // uses UserFidInformation's class loader to find its creator.
        dest.writeParcelable(this.userFidInformation, flags);
    }

    public PassbookFidRequest(Parcel in) {
        this.userFidInformation = in.readParcelable(UserFidInformation.class.getClassLoader());
    }

    public static final Parcelable.Creator<PassbookFidRequest> CREATOR = new Parcelable.Creator<PassbookFidRequest>() {
        @Override
        public PassbookFidRequest createFromParcel(Parcel source) {
            return new PassbookFidRequest(source);
        }

        @Override
        public PassbookFidRequest[] newArray(int size) {
            return new PassbookFidRequest[size];
        }
    };
}
