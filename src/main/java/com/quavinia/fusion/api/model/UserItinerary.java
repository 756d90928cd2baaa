package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Itinerary plus server id and creation date. Base Itinerary fields are parcelled first, then
 * these two, in the same order on read.
 */
public class UserItinerary extends Itinerary {

    public String serverUid;
    public DateTime creationDate;

    public static final Parcelable.Creator<UserItinerary> CREATOR = new Parcelable.Creator<UserItinerary>() {

        @Override
        public UserItinerary createFromParcel(Parcel src) {
            return new UserItinerary(src);
        }

        @Override
        public UserItinerary[] newArray(int size) {
            return new UserItinerary[size];
        }
    };

    public UserItinerary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(serverUid);
        // A null creation date is serialized as null and read back as null.
        dest.writeSerializable(creationDate);
    }

    public UserItinerary(Parcel src) {
        super(src);
        serverUid = src.readString();
        creationDate = (DateTime) src.readSerializable();
    }

}
