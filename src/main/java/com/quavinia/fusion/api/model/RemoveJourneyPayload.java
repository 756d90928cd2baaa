package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel carries one string, the journey id.
 */
public class RemoveJourneyPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveJourneyPayload> CREATOR = new Creator<RemoveJourneyPayload>() {
        @Override
        public RemoveJourneyPayload createFromParcel(Parcel source) {
            return new RemoveJourneyPayload(source);
        }

        @Override
        public RemoveJourneyPayload[] newArray(int size) {
            return new RemoveJourneyPayload[size];
        }
    };

    public String journeyId;

    public RemoveJourneyPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.journeyId);
    }

    /**
     * Reads the single string written by writeToParcel. A null journeyId stays null.
     */
    public RemoveJourneyPayload(Parcel in) {
        this.journeyId = in.readString();
    }
}
