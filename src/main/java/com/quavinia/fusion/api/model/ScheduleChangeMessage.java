package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleChangeMessage extends IncomingMessage {
    public ScheduleChangePayload payload;

    public static final Parcelable.Creator<ScheduleChangeMessage> CREATOR = new Parcelable.Creator<ScheduleChangeMessage>() {
        @Override
        public ScheduleChangeMessage createFromParcel(Parcel source) {
            return new ScheduleChangeMessage(source);
        }

        @Override
        public ScheduleChangeMessage[] newArray(int size) {
            return new ScheduleChangeMessage[size];
        }
    };

    public ScheduleChangeMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IncomingMessage fields precede payload here and in the Parcel constructor; the two
        // orders must stay equal.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ScheduleChangeMessage(Parcel in) {
        super(in);
        // Uses the payload class's loader; a null payload round-trips as null.
        this.payload = in.readParcelable(ScheduleChangePayload.class.getClassLoader());
    }
}
