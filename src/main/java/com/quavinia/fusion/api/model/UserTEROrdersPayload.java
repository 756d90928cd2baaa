package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserTEROrdersPayload implements Parcelable {
    public List<UserTEROrder> orders;

    public UserTEROrdersPayload() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the orders list is written, and the constructor reads back the same single list.
        dest.writeTypedList(this.orders);
    }

    public UserTEROrdersPayload(Parcel in) {
        // readTypedList fills the given list. A null list that was written comes back empty, so
        // orders is never null after unparcelling.
        this.orders = new ArrayList<UserTEROrder>();
        in.readTypedList(this.orders, UserTEROrder.CREATOR);
    }

    public static final Creator<UserTEROrdersPayload> CREATOR = new Creator<UserTEROrdersPayload>() {
        @Override
        public UserTEROrdersPayload createFromParcel(Parcel source) {
            return new UserTEROrdersPayload(source);
        }

        @Override
        public UserTEROrdersPayload[] newArray(int size) {
            return new UserTEROrdersPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
