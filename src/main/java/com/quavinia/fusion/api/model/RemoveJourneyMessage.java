package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the parent's fields followed by the payload. Both directions must agree on that
 * order.
 */
public class RemoveJourneyMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveJourneyMessage> CREATOR = new Creator<RemoveJourneyMessage>() {
        @Override
        public RemoveJourneyMessage createFromParcel(Parcel source) {
            return new RemoveJourneyMessage(source);
        }

        @Override
        public RemoveJourneyMessage[] newArray(int size) {
            return new RemoveJourneyMessage[size];
        }
    };

    /**
     * This is not written to the parcel. Each constructor gets it from the initializer.
     */
    public final String type = "REMOVE_JOURNEY";
    public RemoveJourneyPayload payload;

    public RemoveJourneyMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Mirrors writeToParcel: the parent first, then the payload, which may be null.
     */
    public RemoveJourneyMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveJourneyPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
