package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildProposalsFromAddressesResponseMessage extends IncomingMessage {

    /** Public attributes **/

    public BuildProposalsFromAddressesResponsePayload payload;

    public BuildProposalsFromAddressesResponseMessage() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BuildProposalsFromAddressesResponseMessage> CREATOR = new Parcelable.Creator<BuildProposalsFromAddressesResponseMessage>() {
        public BuildProposalsFromAddressesResponseMessage createFromParcel(Parcel in) {
            return new BuildProposalsFromAddressesResponseMessage(in);
        }

        public BuildProposalsFromAddressesResponseMessage[] newArray(int size) {
            return new BuildProposalsFromAddressesResponseMessage[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state must be written first, because the Parcel constructor calls super(in)
        // before reading the payload.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public BuildProposalsFromAddressesResponseMessage(Parcel in) {
        super(in);
        // The payload class's loader lets the framework find its CREATOR. A null payload written
        // above reads back as null.
        this.payload = in.readParcelable(BuildProposalsFromAddressesResponsePayload.class.getClassLoader());
    }
}
