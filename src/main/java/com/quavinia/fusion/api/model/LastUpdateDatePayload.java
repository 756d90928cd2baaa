package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Holds one Joda DateTime, written by Java serialization, so a null date reads back as null.
 */
public class LastUpdateDatePayload implements Parcelable {

    public DateTime            lastUpdateDate;

    public LastUpdateDatePayload() {
        super();
    }

    public static final Parcelable.Creator<LastUpdateDatePayload> CREATOR = new Parcelable.Creator<LastUpdateDatePayload>() {
        public LastUpdateDatePayload createFromParcel(Parcel in) {
            return new LastUpdateDatePayload(in);
        }

        public LastUpdateDatePayload[] newArray(int size) {
            return new LastUpdateDatePayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(lastUpdateDate);
    }

    public LastUpdateDatePayload(Parcel in) {
        // The cast matches the only value writeToParcel writes.
        lastUpdateDate = (DateTime) in.readSerializable();
    }
}
