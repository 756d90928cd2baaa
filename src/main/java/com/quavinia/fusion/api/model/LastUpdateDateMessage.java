package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type is fixed by its initializer and not parcelled. Only the parent's fields and payload travel.
 */
public class LastUpdateDateMessage extends OutgoingMessage {

    public final String type = "USER_DATA";

    public LastUpdateDatePayload payload;

    public LastUpdateDateMessage() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public LastUpdateDateMessage(Parcel in) {
        // Must run before payload is read, because the parent wrote its fields first.
        super(in);
        this.payload = in.readParcelable(LastUpdateDatePayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<LastUpdateDateMessage> CREATOR = new Parcelable.Creator<LastUpdateDateMessage>() {
        @Override
        public LastUpdateDateMessage createFromParcel(Parcel source) {
            return new LastUpdateDateMessage(source);
        }

        @Override
        public LastUpdateDateMessage[] newArray(int size) {
            return new LastUpdateDateMessage[size];
        }
    };
}
