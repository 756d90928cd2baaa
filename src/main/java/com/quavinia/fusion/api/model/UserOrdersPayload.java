package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserOrdersPayload implements Parcelable {
    public List<UserOrder> orders;
    public List<String> pnrsNotFound;

    public UserOrdersPayload() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Orders go first, then pnrsNotFound, and the constructor reads them in this same order.
        dest.writeTypedList(this.orders);
        dest.writeStringList(this.pnrsNotFound);
    }

    public UserOrdersPayload(Parcel in) {
        // readTypedList fills a list it is given. If a null list was written, it comes back as an
        // empty list rather than null.
        this.orders = new ArrayList<UserOrder>();
        in.readTypedList(this.orders, UserOrder.CREATOR);
        // The same holds for pnrsNotFound, so neither list is null after unparcelling.
        this.pnrsNotFound = new ArrayList<String>();
        in.readStringList(this.pnrsNotFound);
    }

    public static final Parcelable.Creator<UserOrdersPayload> CREATOR = new Parcelable.Creator<UserOrdersPayload>() {
        @Override
        public UserOrdersPayload createFromParcel(Parcel source) {
            return new UserOrdersPayload(source);
        }

        @Override
        public UserOrdersPayload[] newArray(int size) {
            return new UserOrdersPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
