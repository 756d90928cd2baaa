package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is cardId, then registrationUrl. A mismatch in read order raises no error and
 * silently swaps the identifier and the URL.
 */
public class CreditCardRegistrationResponse implements Parcelable {
    public String cardId;
    public String registrationUrl;


    public CreditCardRegistrationResponse() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(registrationUrl);
    }


    public CreditCardRegistrationResponse(Parcel parcel) {
        cardId = parcel.readString();
        registrationUrl = parcel.readString();
    }

    public static final Creator<CreditCardRegistrationResponse> CREATOR = new Creator<CreditCardRegistrationResponse>() {
        public CreditCardRegistrationResponse createFromParcel(Parcel in) {
            return new CreditCardRegistrationResponse(in);
        }

        public CreditCardRegistrationResponse[] newArray(int size) {
            return new CreditCardRegistrationResponse[size];
        }
    };

}
