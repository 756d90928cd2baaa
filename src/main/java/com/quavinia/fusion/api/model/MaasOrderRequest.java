/*
 * Gathers what an order creation needs: purchase, search, card and network ids, plus a return URL.
 * All five are strings, written to and read from a Parcel in one fixed order, and readString keeps
 * any null as null.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creation request of a MaaS order.
 */
public class MaasOrderRequest implements Parcelable {

    public String purchaseId;
    public String searchId;
    public String cardId;
    public String returnUrl;
    public String networkId;

    public MaasOrderRequest() {
    }

    /**
     * Reads in the exact order that writeToParcel writes. Since all five are strings, moving a
     * field in only one of the two methods raises no error; it silently swaps the values of the
     * strings around it.
     */
    public MaasOrderRequest(Parcel in) {
        purchaseId = in.readString();
        searchId = in.readString();
        cardId = in.readString();
        returnUrl = in.readString();
        networkId = in.readString();
    }

    public static final Parcelable.Creator<MaasOrderRequest> CREATOR = new Parcelable.Creator<MaasOrderRequest>() {
        public MaasOrderRequest createFromParcel(Parcel in) {
            return new MaasOrderRequest(in);
        }

        public MaasOrderRequest[] newArray(int size) {
            return new MaasOrderRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(purchaseId);
        dest.writeString(searchId);
        dest.writeString(cardId);
        dest.writeString(returnUrl);
        dest.writeString(networkId);
    }
}
