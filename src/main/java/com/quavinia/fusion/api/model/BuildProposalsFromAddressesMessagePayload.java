package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BuildProposalsFromAddressesMessagePayload implements Parcelable {

    /** Public attributes **/

    public List<String> addresses;

    public BuildProposalsFromAddressesMessagePayload() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BuildProposalsFromAddressesMessagePayload> CREATOR = new Parcelable.Creator<BuildProposalsFromAddressesMessagePayload>() {
        public BuildProposalsFromAddressesMessagePayload createFromParcel(Parcel in) {
            return new BuildProposalsFromAddressesMessagePayload(in);
        }

        public BuildProposalsFromAddressesMessagePayload[] newArray(int size) {
            return new BuildProposalsFromAddressesMessagePayload[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a negative count.
        dest.writeStringList(this.addresses);
    }

    /**
     * The list is always created here, so addresses is never null after unparceling. A null list
     * from the writer comes back empty, while null entries stay null.
     */
    public BuildProposalsFromAddressesMessagePayload(Parcel in) {
        this.addresses = new ArrayList<>();
        in.readStringList(this.addresses);
    }
}
