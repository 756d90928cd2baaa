package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduleChangePayload implements Parcelable {
    /**
     * Kept as a raw string; this class neither parses nor validates the date.
     */
    public String departureDate;
    public String destinationLabel;
    public String pnrReference;
    public String name;

    public static final Creator<ScheduleChangePayload> CREATOR = new Creator<ScheduleChangePayload>() {
        @Override
        public ScheduleChangePayload createFromParcel(Parcel source) {
            return new ScheduleChangePayload(source);
        }

        @Override
        public ScheduleChangePayload[] newArray(int size) {
            return new ScheduleChangePayload[size];
        }
    };

    public ScheduleChangePayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four strings in fixed order, read back in the same order, each possibly null. Swapping
        // two would not fail; it would silently swap their values.
        dest.writeString(this.departureDate);
        dest.writeString(this.destinationLabel);
        dest.writeString(this.pnrReference);
        dest.writeString(this.name);
    }

    public ScheduleChangePayload(Parcel in) {
        this.departureDate = in.readString();
        this.destinationLabel = in.readString();
        this.pnrReference = in.readString();
        this.name = in.readString();
    }
}
