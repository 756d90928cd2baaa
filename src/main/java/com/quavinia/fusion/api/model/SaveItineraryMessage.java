package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveItineraryMessage extends OutgoingMessage {
    /**
     * Fixed type tag; it is not written to the parcel, and the field initializer restores it on
     * every construction path.
     */
    public final String type = "SAVE_ITINERARY";
    public Itinerary payload;

    public static final Parcelable.Creator<SaveItineraryMessage> CREATOR = new Parcelable.Creator<SaveItineraryMessage>() {
        @Override
        public SaveItineraryMessage createFromParcel(Parcel source) {
            return new SaveItineraryMessage(source);
        }

        @Override
        public SaveItineraryMessage[] newArray(int size) {
            return new SaveItineraryMessage[size];
        }
    };

    public SaveItineraryMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // OutgoingMessage fields first, then payload, in the order the Parcel constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SaveItineraryMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(Itinerary.class.getClassLoader());
    }
}
