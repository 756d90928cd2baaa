package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels as two strings, name then base64. Either may be null.
 */
public class FeedbackAttachment implements Parcelable {
    public String name;
    public String base64;

    public FeedbackAttachment() {
    }

    public FeedbackAttachment(Parcel parcel) {
        name = parcel.readString();
        base64 = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order name, base64 must match the Parcel constructor.
        parcel.writeString(name);
        parcel.writeString(base64);
    }

    public static final Creator<FeedbackAttachment> CREATOR = new Creator<FeedbackAttachment>() {
        public FeedbackAttachment createFromParcel(Parcel parcel) {
            return new FeedbackAttachment(parcel);
        }

        public FeedbackAttachment[] newArray(int i) {
            return new FeedbackAttachment[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
