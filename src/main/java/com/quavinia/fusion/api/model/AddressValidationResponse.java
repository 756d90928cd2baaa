package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddressValidationResponse implements Parcelable {

    public List<ProposalFromAddress> proposalsFromAddresses;

    public AddressValidationResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through its own writeToParcel, and a null list is written as
        // length -1.
        dest.writeTypedList(this.proposalsFromAddresses);
    }

    public AddressValidationResponse(Parcel in) {
        // Always non-null after unparceling: a null list from the sender arrives as an empty list.
        // ProposalFromAddress.CREATOR rebuilds each item.
        this.proposalsFromAddresses = new ArrayList<ProposalFromAddress>();
        in.readTypedList(this.proposalsFromAddresses, ProposalFromAddress.CREATOR);
    }

    public static final Creator<AddressValidationResponse> CREATOR = new Creator<AddressValidationResponse>() {
        @Override
        public AddressValidationResponse createFromParcel(Parcel source) {
            return new AddressValidationResponse(source);
        }

        @Override
        public AddressValidationResponse[] newArray(int size) {
            return new AddressValidationResponse[size];
        }
    };
}
