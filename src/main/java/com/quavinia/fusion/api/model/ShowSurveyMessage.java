package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds no fields, so its parcel holds only what IncomingMessage writes.
 */
public class ShowSurveyMessage extends IncomingMessage {
    public ShowSurveyMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be written after super and read after super(parcel), in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    public ShowSurveyMessage(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<ShowSurveyMessage> CREATOR = new Parcelable.Creator<ShowSurveyMessage>() {
        @Override
        public ShowSurveyMessage createFromParcel(Parcel parcel) {
            return new ShowSurveyMessage(parcel);
        }

        @Override
        public ShowSurveyMessage[] newArray(int i) {
            return new ShowSurveyMessage[i];
        }
    };
}
