package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Retour des information d'une carte de fidélité
 */

public class LoyaltyCardInfoResponse implements Parcelable {

    public String               cardNumber;
    public LoyaltyCardStatusCode statusCode;
    public String               statusLabel;
    public LoyaltyCardStatus     statusCard;


    public LoyaltyCardInfoResponse() {
        super();
    }

    public static final Parcelable.Creator<LoyaltyCardInfoResponse> CREATOR = new Parcelable.Creator<LoyaltyCardInfoResponse>() {
        public LoyaltyCardInfoResponse createFromParcel(Parcel in) {
            return new LoyaltyCardInfoResponse(in);
        }

        public LoyaltyCardInfoResponse[] newArray(int size) {
            return new LoyaltyCardInfoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and enums alternate: cardNumber, statusCode, statusLabel, statusCard. The
     * constructor reads them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        // Both enums go through Java serialization, so null values are kept.
        dest.writeSerializable(statusCode);
        dest.writeString(statusLabel);
        dest.writeSerializable(statusCard);
    }

    public LoyaltyCardInfoResponse(Parcel in) {
        cardNumber = in.readString();
        statusCode = (LoyaltyCardStatusCode) in.readSerializable();
        statusLabel = in.readString();
        statusCard = (LoyaltyCardStatus) in.readSerializable();
    }

}
