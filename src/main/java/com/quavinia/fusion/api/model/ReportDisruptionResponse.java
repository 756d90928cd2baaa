package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Both fields are nullable, and both are parcelled with Java serialization.
 */
public class ReportDisruptionResponse implements Parcelable {

    public static final Parcelable.Creator<ReportDisruptionResponse> CREATOR = new Creator<ReportDisruptionResponse>() {
        @Override
        public ReportDisruptionResponse createFromParcel(Parcel source) {
            return new ReportDisruptionResponse(source);
        }

        @Override
        public ReportDisruptionResponse[] newArray(int size) {
            return new ReportDisruptionResponse[size];
        }
    };

    public Integer nbReportsLimit;
    public DateTime nextReportMinDate;

    public ReportDisruptionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null limit is kept as null, not turned into 0, so readers can tell "no limit given"
        // apart from zero.
        dest.writeSerializable(this.nbReportsLimit);
        dest.writeSerializable(this.nextReportMinDate);
    }

    /**
     * Reads in the order written: limit first, then the date. Each cast assumes that slot's type.
     */
    public ReportDisruptionResponse(Parcel in) {
        this.nbReportsLimit = (Integer) in.readSerializable();
        this.nextReportMinDate = (DateTime) in.readSerializable();
    }
}
