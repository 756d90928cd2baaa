package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is the parent's fields followed by the payload. writeToParcel and the Parcel
 * constructor must keep that order.
 */
public class RemoveItineraryAlertsMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveItineraryAlertsMessage> CREATOR = new Creator<RemoveItineraryAlertsMessage>() {
        @Override
        public RemoveItineraryAlertsMessage createFromParcel(Parcel source) {
            return new RemoveItineraryAlertsMessage(source);
        }

        @Override
        public RemoveItineraryAlertsMessage[] newArray(int size) {
            return new RemoveItineraryAlertsMessage[size];
        }
    };

    /**
     * This is never written to the parcel. The field initializer sets it again in every
     * constructor.
     */
    public final String type = "REMOVE_ITINERARY_ALERT";
    public RemoveItineraryAlertsPayload payload;

    public RemoveItineraryAlertsMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Reads the parent first, then the payload, mirroring writeToParcel. A null payload is read
     * back as null.
     */
    public RemoveItineraryAlertsMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveItineraryAlertsPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
