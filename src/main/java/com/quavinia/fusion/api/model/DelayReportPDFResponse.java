package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only url is parcelled. A null url writes and reads back as null.
 */
public class DelayReportPDFResponse implements Parcelable {
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public DelayReportPDFResponse(Parcel parcel) {
        url = parcel.readString();
    }

    public DelayReportPDFResponse() {
        // NOP
    }

    public static final Creator<DelayReportPDFResponse> CREATOR = new Creator<DelayReportPDFResponse>() {
        public DelayReportPDFResponse createFromParcel(Parcel in) {
            return new DelayReportPDFResponse(in);
        }

        public DelayReportPDFResponse[] newArray(int size) {
            return new DelayReportPDFResponse[size];
        }
    };
}
