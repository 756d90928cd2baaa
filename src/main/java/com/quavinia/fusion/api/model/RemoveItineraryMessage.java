package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as the parent's fields and then the payload. Reading has to follow the same order.
 */
public class RemoveItineraryMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveItineraryMessage> CREATOR = new Creator<RemoveItineraryMessage>() {
        @Override
        public RemoveItineraryMessage createFromParcel(Parcel source) {
            return new RemoveItineraryMessage(source);
        }

        @Override
        public RemoveItineraryMessage[] newArray(int size) {
            return new RemoveItineraryMessage[size];
        }
    };

    /**
     * This is fixed per class and never parcelled. The initializer restores it in every
     * constructor.
     */
    public final String type = "REMOVE_ITINERARY";
    public RemoveItineraryPayload payload;

    public RemoveItineraryMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * The parent is read first, then the payload. A payload written as null is read back as null.
     */
    public RemoveItineraryMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveItineraryPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
