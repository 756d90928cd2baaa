package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveJourneyMessage extends OutgoingMessage {
    /**
     * Constant type tag, never parcelled; the initializer sets it again when an instance is
     * rebuilt from a Parcel.
     */
    public final String type = "SAVE_JOURNEY";
    public Journey payload;

    public static final Parcelable.Creator<SaveJourneyMessage> CREATOR = new Parcelable.Creator<SaveJourneyMessage>() {
        @Override
        public SaveJourneyMessage createFromParcel(Parcel source) {
            return new SaveJourneyMessage(source);
        }

        @Override
        public SaveJourneyMessage[] newArray(int size) {
            return new SaveJourneyMessage[size];
        }
    };

    public SaveJourneyMessage() {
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

    public SaveJourneyMessage(Parcel in) {
        super(in);
        // Must come after super(in), which consumes the OutgoingMessage fields written first.
        this.payload = in.readParcelable(Journey.class.getClassLoader());
    }
}
