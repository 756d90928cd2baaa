package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel layout is an address string, then a proposal Parcelable, then the flag as an int. The
 * constructor below consumes them in that same order.
 */
public class ProposalFromAddressResponsePayload implements Parcelable {
    public String address;
    public AutocompleteProposal firstProposal;
    public boolean isUniqueProposal;

    public ProposalFromAddressResponsePayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor. Every field after a mismatch would
        // read garbage.
        dest.writeString(this.address);
        dest.writeParcelable(this.firstProposal, flags);
        // Written as 1 or 0; only 1 reads back as true.
        dest.writeInt(this.isUniqueProposal ? 1 : 0);
    }

    public ProposalFromAddressResponsePayload(Parcel in) {
        this.address = in.readString();
        // A null firstProposal is written as a null marker and reads back as null.
        this.firstProposal = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.isUniqueProposal = in.readInt() == 1;
    }

    public static final Parcelable.Creator<ProposalFromAddressResponsePayload> CREATOR = new Parcelable.Creator<ProposalFromAddressResponsePayload>() {
        @Override
        public ProposalFromAddressResponsePayload createFromParcel(Parcel source) {
            return new ProposalFromAddressResponsePayload(source);
        }

        @Override
        public ProposalFromAddressResponsePayload[] newArray(int size) {
            return new ProposalFromAddressResponsePayload[size];
        }
    };
}
