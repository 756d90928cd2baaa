package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the id of the alert to remove, as a nullable string.
 */
public class RemoveAlertPayload implements Parcelable {
    public String journeyAlertId;

    public RemoveAlertPayload() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single string, so the parcel layout is just this one value.
        dest.writeString(this.journeyAlertId);
    }

    public RemoveAlertPayload(Parcel in) {
        this.journeyAlertId = in.readString();
    }

    public static final Creator<RemoveAlertPayload> CREATOR = new Creator<RemoveAlertPayload>() {
        @Override
        public RemoveAlertPayload createFromParcel(Parcel source) {
            return new RemoveAlertPayload(source);
        }

        @Override
        public RemoveAlertPayload[] newArray(int size) {
            return new RemoveAlertPayload[size];
        }
    };
}
