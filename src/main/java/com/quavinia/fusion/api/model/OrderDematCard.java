package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDematCard implements Parcelable {

    public OrderDematCard() {
    }

    public DematCardType type;

    public String number;

    public String stepId;

    public String passengerId;

    /**
     * Nullable Boolean: null stays distinct from false across parcelling because it goes through
     * writeSerializable.
     */
    public Boolean international = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum and the Boolean use writeSerializable and the strings use writeString. The
        // reader must use the matching calls in this same order.
        dest.writeSerializable(this.type);
        dest.writeString(this.number);
        dest.writeString(this.stepId);
        dest.writeString(this.passengerId);
        dest.writeSerializable(this.international);
    }

    public OrderDematCard(Parcel in) {
        this.type = (DematCardType) in.readSerializable();
        this.number = in.readString();
        this.stepId = in.readString();
        this.passengerId = in.readString();
        this.international = (Boolean) in.readSerializable();
    }

    public static final Parcelable.Creator<OrderDematCard> CREATOR = new Parcelable.Creator<OrderDematCard>() {
        @Override
        public OrderDematCard createFromParcel(Parcel source) {
            return new OrderDematCard(source);
        }

        @Override
        public OrderDematCard[] newArray(int size) {
            return new OrderDematCard[size];
        }
    };
}
