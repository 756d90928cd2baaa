package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuildProposalsFromAddressesResponsePayload implements Parcelable {

    /** Public attributes **/

    public List<ProposalFromAddressResponsePayload> addresses;

    public BuildProposalsFromAddressesResponsePayload() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BuildProposalsFromAddressesResponsePayload> CREATOR = new Parcelable.Creator<BuildProposalsFromAddressesResponsePayload>() {
        public BuildProposalsFromAddressesResponsePayload createFromParcel(Parcel in) {
            return new BuildProposalsFromAddressesResponsePayload(in);
        }

        public BuildProposalsFromAddressesResponsePayload[] newArray(int size) {
            return new BuildProposalsFromAddressesResponsePayload[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written by its own writeToParcel. A null list becomes a negative count.
        dest.writeTypedList(this.addresses);
    }

    public BuildProposalsFromAddressesResponsePayload(Parcel in) {
        // Always a new list, so addresses is never null after unparceling. A null list written
        // above comes back empty.
        this.addresses = new ArrayList<>();
        in.readTypedList(this.addresses, ProposalFromAddressResponsePayload.CREATOR);
    }
}
