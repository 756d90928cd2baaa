package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message carrying one UserReportPayload after the IncomingMessage fields.
 */
public class ArrivalUserReportMessage extends IncomingMessage {

    public UserReportPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before the payload, because the Parcel constructor calls super(in) before
        // reading it.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public ArrivalUserReportMessage() {
    }

    public ArrivalUserReportMessage(Parcel in) {
        super(in);
        // Uses the payload's class loader so the nested type resolves.
        this.payload = in.readParcelable(UserReportPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<ArrivalUserReportMessage> CREATOR = new Parcelable.Creator<ArrivalUserReportMessage>() {
        @Override
        public ArrivalUserReportMessage createFromParcel(Parcel source) {
            return new ArrivalUserReportMessage(source);
        }

        @Override
        public ArrivalUserReportMessage[] newArray(int size) {
            return new ArrivalUserReportMessage[size];
        }
    };
}
