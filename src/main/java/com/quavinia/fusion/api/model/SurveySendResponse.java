package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a survey send response
 */
public class SurveySendResponse implements Parcelable {

    /**
     * Enable or not the announcement
     * @note notification should also be enabled from notification settings screen
     */
    public boolean enabled;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(this.enabled ? 1 : 0);
    }

    public SurveySendResponse() {
    }

    public SurveySendResponse(Parcel in) {
        // Only 1 reads as true. Any other int reads as false.
        this.enabled = in.readInt() == 1;
    }

    public static final Creator<SurveySendResponse> CREATOR = new Creator<SurveySendResponse>() {
        @Override
        public SurveySendResponse createFromParcel(Parcel source) {
            return new SurveySendResponse(source);
        }

        @Override
        public SurveySendResponse[] newArray(int size) {
            return new SurveySendResponse[size];
        }
    };
}
