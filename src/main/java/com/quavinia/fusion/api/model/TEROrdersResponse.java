package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a list of TER orders
 */
public class TEROrdersResponse implements Parcelable {

    /**
     * All user orders you can access to
     */
    public List<UserTEROrder> terOrders;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null order list is written as a -1 count.
        dest.writeTypedList(this.terOrders);
    }

    public TEROrdersResponse() {
    }

    public TEROrdersResponse(Parcel in) {
        // The list is always created, so it reads back empty rather than null when none was sent.
        this.terOrders = new ArrayList<UserTEROrder>();
        in.readTypedList(this.terOrders, UserTEROrder.CREATOR);
    }

    public static final Creator<TEROrdersResponse> CREATOR = new Creator<TEROrdersResponse>() {
        @Override
        public TEROrdersResponse createFromParcel(Parcel source) {
            return new TEROrdersResponse(source);
        }

        @Override
        public TEROrdersResponse[] newArray(int size) {
            return new TEROrdersResponse[size];
        }
    };
}
