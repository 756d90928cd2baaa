package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload carrying a single string; the parcel holds that string alone, so reading and writing
 * must stay one-to-one.
 */
public class DelayReportViewPayload implements Parcelable {

    public static final Creator<DelayReportViewPayload> CREATOR = new Creator<DelayReportViewPayload>() {
        @Override
        public DelayReportViewPayload createFromParcel(Parcel source) {
            return new DelayReportViewPayload(source);
        }

        @Override
        public DelayReportViewPayload[] newArray(int size) {
            return new DelayReportViewPayload[size];
        }
    };

    public String type;

    public DelayReportViewPayload () {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // A null type is written and read back as null.
        dest.writeString(this.type);
    }

    public DelayReportViewPayload (Parcel in) {
        this.type = in.readString();
    }
}
