package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A Location with serverUid and creationDate appended after Location's own parcel fields.
 */
public class UserTrainStation extends Location {
    public String serverUid;
    public DateTime creationDate;

    public UserTrainStation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields must come first, because the Parcel constructor calls super(in) before
        // reading the two added fields.
        super.writeToParcel(dest, flags);

        dest.writeString(this.serverUid);
        // A null creationDate comes back as null through serialization.
        dest.writeSerializable(this.creationDate);
    }

    public UserTrainStation(Parcel in) {
        super(in);
        this.serverUid = in.readString();
        this.creationDate = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<UserTrainStation> CREATOR = new Parcelable.Creator<UserTrainStation>() {
        @Override
        public UserTrainStation createFromParcel(Parcel source) {
            return new UserTrainStation(source);
        }

        @Override
        public UserTrainStation[] newArray(int size) {
            return new UserTrainStation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
