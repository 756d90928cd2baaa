package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class UserOrder extends Order {
    public String serverUid;
    public DateTime creationDate;

    public UserOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order's fields must be written before the two added ones, to match super(in) running
        // first in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(this.serverUid);
        dest.writeSerializable(this.creationDate);
    }

    public UserOrder(Parcel in) {
        super(in);
        // Reads follow the write order exactly. A field added on one side only would shift every
        // later read.
        this.serverUid = in.readString();
        this.creationDate = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<UserOrder> CREATOR = new Parcelable.Creator<UserOrder>() {
        @Override
        public UserOrder createFromParcel(Parcel source) {
            return new UserOrder(source);
        }

        @Override
        public UserOrder[] newArray(int size) {
            return new UserOrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
