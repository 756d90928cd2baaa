package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing message for news feed subscriptions. type is a fixed tag that is not parcelled, so the
 * Parcel constructor reassigns it.
 */
public class UpdateNewsFeedSubscriptionsMessage extends OutgoingMessage {

    public final String type;

    public UpdateNewsFeedSubscriptionsMessage() {
        this.type = "UPDATE_NEWS_FEED_SUBSCRIPTIONS";

    }


    public NewsConfigurationPayload payload;

    public static final Parcelable.Creator<UpdateNewsFeedSubscriptionsMessage> CREATOR = new Parcelable.Creator<UpdateNewsFeedSubscriptionsMessage>() {

        @Override
        public UpdateNewsFeedSubscriptionsMessage createFromParcel(Parcel src) {
            return new UpdateNewsFeedSubscriptionsMessage(src);
        }

        @Override
        public UpdateNewsFeedSubscriptionsMessage[] newArray(int size) {
            return new UpdateNewsFeedSubscriptionsMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is superclass, then payload. Reading mirrors it, so any new field must be
        // appended in both places.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    public UpdateNewsFeedSubscriptionsMessage(Parcel src) {
        super(src);
        type = "UPDATE_NEWS_FEED_SUBSCRIPTIONS";
        payload = src.readParcelable(NewsConfigurationPayload.class.getClassLoader());
    }
}
