package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type tag is a final initialized field and is not parcelled. A rebuilt instance therefore
 * always reports "PROPOSALS_FROM_ADDRESSES".
 */
public class BuildProposalsFromAddressesMessage extends OutgoingMessage {

    /** Public attributes **/

    public final String type = "PROPOSALS_FROM_ADDRESSES";
    public BuildProposalsFromAddressesMessagePayload payload;

    public BuildProposalsFromAddressesMessage() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BuildProposalsFromAddressesMessage> CREATOR = new Parcelable.Creator<BuildProposalsFromAddressesMessage>() {
        public BuildProposalsFromAddressesMessage createFromParcel(Parcel in) {
            return new BuildProposalsFromAddressesMessage(in);
        }

        public BuildProposalsFromAddressesMessage[] newArray(int size) {
            return new BuildProposalsFromAddressesMessage[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Superclass fields come first, then the payload, matching writeToParcel. The payload class's
     * loader is passed so its CREATOR can be found.
     */
    public BuildProposalsFromAddressesMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(BuildProposalsFromAddressesMessagePayload.class.getClassLoader());
    }
}
