package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RetrieveTravelsResponse implements Parcelable {
    public List<UserOrder> orders;
    public List<UserTEROrder> terOrders;

    public static final Creator<RetrieveTravelsResponse> CREATOR = new Creator<RetrieveTravelsResponse>() {
        @Override
        public RetrieveTravelsResponse createFromParcel(Parcel source) {
            return new RetrieveTravelsResponse(source);
        }

        @Override
        public RetrieveTravelsResponse[] newArray(int size) {
            return new RetrieveTravelsResponse[size];
        }
    };

    public RetrieveTravelsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // orders then terOrders; the Parcel constructor reads them in this order.
        dest.writeTypedList(this.orders);
        dest.writeTypedList(this.terOrders);
    }

    public RetrieveTravelsResponse(Parcel in) {
        // Each list starts empty and readTypedList fills it, so a null list written above comes
        // back empty, not null.
        this.orders = new ArrayList<>();
        in.readTypedList(this.orders, UserOrder.CREATOR);
        this.terOrders = new ArrayList<>();
        in.readTypedList(this.terOrders, UserTEROrder.CREATOR);
    }
}
