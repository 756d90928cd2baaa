package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class DelaysRequest implements Parcelable {

    public static final Creator<DelaysRequest> CREATOR = new Creator<DelaysRequest>() {
        @Override
        public DelaysRequest createFromParcel(Parcel source) {
            return new DelaysRequest(source);
        }

        @Override
        public DelaysRequest[] newArray(int size) {
            return new DelaysRequest[size];
        }
    };

    public AutocompleteProposal origin;
    public AutocompleteProposal destination;
    public DateTime arrivalDate;

    public DelaysRequest () {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Origin and destination share a type, so swapping these two writes, or the matching
        // reads, would exchange them silently instead of failing.
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        // Joda DateTime is Serializable; a null arrival date round-trips as null.
        dest.writeSerializable(arrivalDate);
    }

    public DelaysRequest (Parcel in) {
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.arrivalDate = (DateTime) in.readSerializable();
    }
}
