package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the parent's fields followed by a TEROrderPayload. Both directions must keep
 * that order.
 */
public class RemoveTEROrderMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveTEROrderMessage> CREATOR = new Creator<RemoveTEROrderMessage>() {
        @Override
        public RemoveTEROrderMessage createFromParcel(Parcel source) {
            return new RemoveTEROrderMessage(source);
        }

        @Override
        public RemoveTEROrderMessage[] newArray(int size) {
            return new RemoveTEROrderMessage[size];
        }
    };

    /**
     * This is never written to the parcel. The initializer restores it in every constructor.
     */
    public final String type = "REMOVE_TER_ORDER";
    public TEROrderPayload payload;

    public RemoveTEROrderMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * The parent is read before the payload, mirroring writeToParcel. A null payload is read back
     * as null.
     */
    public RemoveTEROrderMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(TEROrderPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
