package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event with no payload, so only the OutgoingMessage fields are parceled.
 */
public class ApplicationLaunchedEventMessage extends OutgoingMessage {

    /**
     * Not parceled; every instance gets this tag on construction.
     */
    public final String type = "APPLICATION_LAUNCHED_EVENT";
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ApplicationLaunchedEventMessage() {
    }

    public ApplicationLaunchedEventMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ApplicationLaunchedEventMessage> CREATOR = new Parcelable.Creator<ApplicationLaunchedEventMessage>() {
        @Override
        public ApplicationLaunchedEventMessage createFromParcel(Parcel source) {
            return new ApplicationLaunchedEventMessage(source);
        }

        @Override
        public ApplicationLaunchedEventMessage[] newArray(int size) {
            return new ApplicationLaunchedEventMessage[size];
        }
    };
}
