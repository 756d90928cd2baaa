package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsUpdateMessage extends IncomingMessage {

    public NewsUpdatePayload payload;

    public NewsUpdateMessage() {
    }

    // Parcelling part
    public NewsUpdateMessage(Parcel in) {

        // The IncomingMessage fields come first in the parcel, so super must read before payload.
        // writeToParcel keeps the same order.
        super(in);

        // The payload's class name is written with it, and null is allowed.
        payload = in.readParcelable(NewsUpdatePayload.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);

        dest.writeParcelable(payload, flags);

    }

    public static final Creator<NewsUpdateMessage> CREATOR = new Creator<NewsUpdateMessage>() {
        public NewsUpdateMessage createFromParcel(Parcel in) {
            return new NewsUpdateMessage(in);
        }

        public NewsUpdateMessage[] newArray(int size) {
            return new NewsUpdateMessage[size];
        }
    };

}
