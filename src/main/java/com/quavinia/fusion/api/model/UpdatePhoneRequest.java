package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request holding only a phone number, which is the sole parcelled value.
 */
public class UpdatePhoneRequest implements Parcelable {

    public String phoneNumber;

    public static final Creator<UpdatePhoneRequest> CREATOR = new Creator<UpdatePhoneRequest>() {

        @Override
        public UpdatePhoneRequest createFromParcel(Parcel src) {
            return new UpdatePhoneRequest(src);
        }

        @Override
        public UpdatePhoneRequest[] newArray(int size) {
            return new UpdatePhoneRequest[size];
        }
    };

    public UpdatePhoneRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null number is written as null and read back as null.
        dest.writeString(phoneNumber);
    }

    public UpdatePhoneRequest(Parcel src) {
        this();
        phoneNumber = src.readString();
    }
}
