package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddressValidationRequest implements Parcelable {

    public List<String> addresses;

    public AddressValidationRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1.
        dest.writeStringList(this.addresses);
    }

    public AddressValidationRequest(Parcel in) {
        // The constructor fills a fresh list, and a null list written on the other side reads back
        // as empty, never null.
        this.addresses = new ArrayList<String>();
        in.readStringList(this.addresses);
    }

    public static final Creator<AddressValidationRequest> CREATOR = new Creator<AddressValidationRequest>() {
        @Override
        public AddressValidationRequest createFromParcel(Parcel source) {
            return new AddressValidationRequest(source);
        }

        @Override
        public AddressValidationRequest[] newArray(int size) {
            return new AddressValidationRequest[size];
        }
    };
}
