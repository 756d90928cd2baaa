package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelled in field order. type and createdAt go through Java serialization and may be null.
 */
public class JourneyLog implements Parcelable {

    public AutocompleteProposal origin;

    public AutocompleteProposal destination;

    public JourneyLogType type;

    public DateTime createdAt;

    public JourneyLog(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.createdAt);
    }

    public JourneyLog(Parcel in) {
        // Origin and destination are read before the serialized fields, mirroring writeToParcel.
        // Any reorder corrupts everything after it.
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.type = (JourneyLogType) in.readSerializable();
        this.createdAt = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<JourneyLog> CREATOR = new Parcelable.Creator<JourneyLog>() {
        @Override
        public JourneyLog createFromParcel(Parcel source) {
            return new JourneyLog(source);
        }

        @Override
        public JourneyLog[] newArray(int size) {
            return new JourneyLog[size];
        }
    };
}
