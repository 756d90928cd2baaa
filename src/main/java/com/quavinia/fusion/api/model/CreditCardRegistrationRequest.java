package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is description, then returnUrl. Both are strings, so a swapped read would not
 * fail; it would just exchange the two values.
 */
public class CreditCardRegistrationRequest implements Parcelable {
    public String description;
    public String returnUrl;


    public CreditCardRegistrationRequest() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(returnUrl);
    }


    public CreditCardRegistrationRequest(Parcel parcel) {
        description = parcel.readString();
        returnUrl = parcel.readString();
    }

    public static final Creator<CreditCardRegistrationRequest> CREATOR = new Creator<CreditCardRegistrationRequest>() {
        public CreditCardRegistrationRequest createFromParcel(Parcel in) {
            return new CreditCardRegistrationRequest(in);
        }

        public CreditCardRegistrationRequest[] newArray(int size) {
            return new CreditCardRegistrationRequest[size];
        }
    };

}
