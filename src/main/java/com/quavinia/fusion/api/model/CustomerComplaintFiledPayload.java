package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerComplaintFiledPayload implements Parcelable {
    public com.quavinia.fusion.api.model.CustomerComplaintType type;

    public CustomerComplaintFiledPayload() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is serialized by constant name, so renaming a CustomerComplaintType constant
        // breaks reading. A null type stays null.
        dest.writeSerializable(type);
    }

    public CustomerComplaintFiledPayload(Parcel parcel) {
        type = (com.quavinia.fusion.api.model.CustomerComplaintType) parcel.readSerializable();
    }

    public static final Creator<CustomerComplaintFiledPayload> CREATOR = new Creator<CustomerComplaintFiledPayload>() {
        public CustomerComplaintFiledPayload createFromParcel(Parcel in) {
            return new CustomerComplaintFiledPayload(in);
        }

        public CustomerComplaintFiledPayload[] newArray(int size) {
            return new CustomerComplaintFiledPayload[size];
        }
    };
}
