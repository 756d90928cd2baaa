package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is five strings, then origin, destination, trainProposals, hasG30Eligibility,
 * g30URL and trainNumber. The constructor reads the same eleven values in the same order. A new
 * field must go at matching positions on both sides.
 */
public class ContextTAC implements Parcelable {

    public String tokenId;
    public String status;
    public String reference;
    public String tacReference;
    public String name;
    public Location origin;
    public Location destination;
    public List<Proposal> trainProposals;
    public boolean hasG30Eligibility;
    public String g30URL;
    public String trainNumber;


    public ContextTAC() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenId);
        dest.writeString(status);
        dest.writeString(reference);
        dest.writeString(tacReference);
        dest.writeString(name);
        // Each Location is written with its class name, so reading needs a loader that can find
        // Location. A null location reads back as null.
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeTypedList(trainProposals);
        // Stored as 1 or 0. Any other int reads back as false.
        dest.writeInt(hasG30Eligibility ? 1 : 0);
        dest.writeString(g30URL);
        dest.writeString(trainNumber);
    }



    public ContextTAC(Parcel parcel) {
        tokenId = parcel.readString();
        status = parcel.readString();
        reference = parcel.readString();
        tacReference = parcel.readString();
        name = parcel.readString();
        origin = parcel.readParcelable(Location.class.getClassLoader());
        destination = parcel.readParcelable(Location.class.getClassLoader());
        // Starting from an empty list, a null trainProposals reads back as empty.
        trainProposals = new ArrayList<>();
        parcel.readTypedList(trainProposals, Proposal.CREATOR);
        hasG30Eligibility = (parcel.readInt() == 1);
        g30URL = parcel.readString();
        trainNumber = parcel.readString();
    }

    public static final Creator<ContextTAC> CREATOR = new Creator<ContextTAC>() {
        public ContextTAC createFromParcel(Parcel in) {
            return new ContextTAC(in);
        }

        public ContextTAC[] newArray(int size) {
            return new ContextTAC[size];
        }
    };
}
