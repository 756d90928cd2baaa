package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel form of a single picture string; a null picture comes back as null.
 */
public class PhotoRequest implements Parcelable {

    public String picture;

    public PhotoRequest(Parcel parcel) {
        this.picture = parcel.readString();
    }

    public PhotoRequest() {
    }

    public static final Creator<PhotoRequest> CREATOR = new Creator<PhotoRequest>() {
        @Override
        public PhotoRequest createFromParcel(Parcel source) {
            return new PhotoRequest(source);
        }

        @Override
        public PhotoRequest[] newArray(int size) {
            return new PhotoRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.picture);
    }

}
