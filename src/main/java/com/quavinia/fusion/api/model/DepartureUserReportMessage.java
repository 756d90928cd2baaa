package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming user report; the parcel holds the parent fields followed by the UserReportPayload.
 */
public class DepartureUserReportMessage extends IncomingMessage{

    public static final Parcelable.Creator<DepartureUserReportMessage> CREATOR = new Parcelable.Creator<DepartureUserReportMessage>() {
        @Override
        public DepartureUserReportMessage createFromParcel(Parcel source) {
            return new DepartureUserReportMessage(source);
        }

        @Override
        public DepartureUserReportMessage[] newArray(int size) {
            return new DepartureUserReportMessage[size];
        }
    };

    public UserReportPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Calls the parent's no-arg constructor implicitly.
     */
    public DepartureUserReportMessage() {}

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    /**
     * The parent reads its fields first, matching writeToParcel, then the payload.
     */
    public DepartureUserReportMessage (Parcel in) {
        super(in);
        this.payload = in.readParcelable(UserReportPayload.class.getClassLoader());
    }

}
