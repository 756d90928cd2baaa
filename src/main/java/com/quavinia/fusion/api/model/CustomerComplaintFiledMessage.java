package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerComplaintFiledMessage extends OutgoingMessage {
    /**
     * Not part of the parcel. The initializer sets it again on each rebuilt instance.
     */
    public final String type = "CUSTOMER_COMPLAINT_FILED";
    public CustomerComplaintFiledPayload payload;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields precede payload, matching super(parcel) running before the payload
        // read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }


    public CustomerComplaintFiledMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(CustomerComplaintFiledPayload.class.getClassLoader());
    }

    public CustomerComplaintFiledMessage() {
        // NOP
    }

    public static final Creator<CustomerComplaintFiledMessage> CREATOR = new Creator<CustomerComplaintFiledMessage>() {
        public CustomerComplaintFiledMessage createFromParcel(Parcel in) {
            return new CustomerComplaintFiledMessage(in);
        }

        public CustomerComplaintFiledMessage[] newArray(int size) {
            return new CustomerComplaintFiledMessage[size];
        }
    };
}
