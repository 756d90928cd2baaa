package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable result of an address lookup. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
public class ProposalFromAddress implements Parcelable {
    public String address;
    public AutocompleteProposal firstProposal;
    public boolean isUniqueProposal;

    public ProposalFromAddress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeParcelable(this.firstProposal, flags);
        // The boolean travels as an int, 1 or 0. On reading, any value other than 1 becomes false.
        dest.writeInt(this.isUniqueProposal ? 1 : 0);
    }

    public ProposalFromAddress(Parcel in) {
        this.address = in.readString();
        // The class loader of AutocompleteProposal lets the nested Parcelable be rebuilt. A null
        // proposal reads back as null.
        this.firstProposal = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.isUniqueProposal = in.readInt() == 1;
    }

    public static final Parcelable.Creator<ProposalFromAddress> CREATOR = new Parcelable.Creator<ProposalFromAddress>() {
        @Override
        public ProposalFromAddress createFromParcel(Parcel source) {
            return new ProposalFromAddress(source);
        }

        @Override
        public ProposalFromAddress[] newArray(int size) {
            return new ProposalFromAddress[size];
        }
    };
}
