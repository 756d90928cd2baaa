package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class UserJourney extends Journey {
    public String serverUid;
    public DateTime creationDate;

    public UserJourney() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Journey's fields go first because the Parcel constructor runs super(in) before reading
        // serverUid. Both sides must keep this order.
        super.writeToParcel(dest, flags);

        dest.writeString(this.serverUid);
        // DateTime goes through Java serialization, so a null creationDate comes back as null.
        dest.writeSerializable(this.creationDate);
    }

    public UserJourney(Parcel in) {
        super(in);
        this.serverUid = in.readString();
        this.creationDate = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<UserJourney> CREATOR = new Parcelable.Creator<UserJourney>() {
        @Override
        public UserJourney createFromParcel(Parcel source) {
            return new UserJourney(source);
        }

        @Override
        public UserJourney[] newArray(int size) {
            return new UserJourney[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
