package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel carries a single string, the alert id.
 */
public class RemoveItineraryAlertsPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveItineraryAlertsPayload> CREATOR = new Creator<RemoveItineraryAlertsPayload>() {
        @Override
        public RemoveItineraryAlertsPayload createFromParcel(Parcel source) {
            return new RemoveItineraryAlertsPayload(source);
        }

        @Override
        public RemoveItineraryAlertsPayload[] newArray(int size) {
            return new RemoveItineraryAlertsPayload[size];
        }
    };

    public String alertId;

    public RemoveItineraryAlertsPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alertId);
    }

    /**
     * Must read exactly what writeToParcel wrote. A null alertId is written as null and comes back
     * as null.
     */
    public RemoveItineraryAlertsPayload(Parcel in) {
        this.alertId = in.readString();
    }
}
