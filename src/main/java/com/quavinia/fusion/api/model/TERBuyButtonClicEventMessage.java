package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TERBuyButtonClicEventMessage extends OutgoingMessage {

    /**
     * This is set by its initializer in every constructor, so it is not written to the parcel and
     * still holds the constant after unparcelling.
     */
    public final String type = "TER_BUY_BUTTON_CLIC";
    public Itinerary payload;

    public TERBuyButtonClicEventMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields come first, then the itinerary. The Parcel constructor reads them in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public TERBuyButtonClicEventMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(Itinerary.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TERBuyButtonClicEventMessage> CREATOR = new Parcelable.Creator<TERBuyButtonClicEventMessage>() {
        @Override
        public TERBuyButtonClicEventMessage createFromParcel(Parcel source) {
            return new TERBuyButtonClicEventMessage(source);
        }

        @Override
        public TERBuyButtonClicEventMessage[] newArray(int size) {
            return new TERBuyButtonClicEventMessage[size];
        }
    };
}
