package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class IdvroomSearchRequest implements Parcelable {

    public static final Creator<IdvroomSearchRequest> CREATOR = new Creator<IdvroomSearchRequest>() {
        @Override
        public IdvroomSearchRequest createFromParcel(Parcel in) {
            return new IdvroomSearchRequest(in);
        }

        @Override
        public IdvroomSearchRequest[] newArray(int size) {
            return new IdvroomSearchRequest[size];
        }
    };

    public AutocompleteProposal origin;
    public AutocompleteProposal destination;
    public DateTime             date;

    public IdvroomSearchRequest() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is origin, destination, date; the Parcel constructor must read in exactly this
        // order, since a parcel carries no field names.
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        // DateTime goes through Java serialization; a null date reads back as null.
        dest.writeSerializable(this.date);
    }

    public IdvroomSearchRequest(Parcel in) {
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.date = (DateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
