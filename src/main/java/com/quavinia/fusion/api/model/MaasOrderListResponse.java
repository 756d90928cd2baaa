/*
 * Wraps the user's order list so it can cross a Parcel as one typed list of MaasOrderResponse
 * items.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The MaaS orders of the user.
 */
public class MaasOrderListResponse implements Parcelable {

    public List<MaasOrderResponse> orders;

    public MaasOrderListResponse() {
    }

    public MaasOrderListResponse(Parcel in) {
        // createTypedArrayList rebuilds each element through the element's CREATOR. It gives back
        // null when writeTypedList was handed a null list, so orders may be null after a round
        // trip, while an empty list stays empty.
        orders = in.createTypedArrayList(MaasOrderResponse.CREATOR);
    }

    public static final Parcelable.Creator<MaasOrderListResponse> CREATOR = new Parcelable.Creator<MaasOrderListResponse>() {
        public MaasOrderListResponse createFromParcel(Parcel in) {
            return new MaasOrderListResponse(in);
        }

        public MaasOrderListResponse[] newArray(int size) {
            return new MaasOrderListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(orders);
    }
}
