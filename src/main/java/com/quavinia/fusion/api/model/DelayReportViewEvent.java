package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing event whose type tag is fixed; only the parent fields and the payload go into the
 * parcel.
 */
public class DelayReportViewEvent extends OutgoingMessage {

    public static final Parcelable.Creator<DelayReportViewEvent> CREATOR = new Parcelable.Creator<DelayReportViewEvent>() {
        @Override
        public DelayReportViewEvent createFromParcel(Parcel source) {
            return new DelayReportViewEvent(source);
        }

        @Override
        public DelayReportViewEvent[] newArray(int size) {
            return new DelayReportViewEvent[size];
        }
    };

    public final String type;
    public DelayReportViewPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    public DelayReportViewEvent () {
        super();
        this.type = "DELAY_REPORT_VIEW";
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    /**
     * Reads in write order: parent fields first, then payload. The type is set again here rather
     * than read, since it was never written.
     */
    public DelayReportViewEvent (Parcel in) {
        super(in);
        this.type = "DELAY_REPORT_VIEW";
        this.payload = in.readParcelable(DelayReportViewPayload.class.getClassLoader());
    }
}
