package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class VTCSearchRequest implements Parcelable {
    public AutocompleteProposal origin;
    public AutocompleteProposal destination;
    public DateTime date;

    public VTCSearchRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // origin and destination share a type, so only the read order decides which is which. Keep
        // both sides in step.
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        // date is serialized as a DateTime, and a null date comes back as null.
        dest.writeSerializable(this.date);
    }

    public VTCSearchRequest(Parcel in) {
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.date = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<VTCSearchRequest> CREATOR = new Parcelable.Creator<VTCSearchRequest>() {
        @Override
        public VTCSearchRequest createFromParcel(Parcel source) {
            return new VTCSearchRequest(source);
        }

        @Override
        public VTCSearchRequest[] newArray(int size) {
            return new VTCSearchRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
