package com.quavinia.fusion.api.model;

import android.os.Parcel;

import org.joda.time.DateTime;

public class UserTEROrder extends TEROrder {
    public String serverUid;
    public DateTime creationDate;

    public UserTEROrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // TEROrder's fields are written first, because the Parcel constructor reads them through
        // super(in) before the two added ones.
        super.writeToParcel(dest, flags);

        dest.writeString(this.serverUid);
        dest.writeSerializable(this.creationDate);
    }

    public UserTEROrder(Parcel in) {
        super(in);
        // The read order must match writeToParcel: serverUid, then creationDate.
        this.serverUid = in.readString();
        this.creationDate = (DateTime) in.readSerializable();
    }

    public static final Creator<UserTEROrder> CREATOR = new Creator<UserTEROrder>() {
        @Override
        public UserTEROrder createFromParcel(Parcel source) {
            return new UserTEROrder(source);
        }

        @Override
        public UserTEROrder[] newArray(int size) {
            return new UserTEROrder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
