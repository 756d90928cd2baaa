package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the alert id, and the parcel carries that one string.
 */
public class RemoveLineAlertPayload implements Parcelable {

    public static final Parcelable.Creator<RemoveLineAlertPayload> CREATOR = new Creator<RemoveLineAlertPayload>() {
        @Override
        public RemoveLineAlertPayload createFromParcel(Parcel source) {
            return new RemoveLineAlertPayload(source);
        }

        @Override
        public RemoveLineAlertPayload[] newArray(int size) {
            return new RemoveLineAlertPayload[size];
        }
    };

    public String alertId;

    public RemoveLineAlertPayload() {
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
     * Must match writeToParcel. A null alertId is read back as null.
     */
    public RemoveLineAlertPayload(Parcel in) {
        this.alertId = in.readString();
    }
}
