package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LogEvent implements Parcelable {

    public String       partner;
    public String       serviceName;
    public String       status;
    public String       message;
    public boolean      errorFlag;

    public LogEvent() {
        super();
    }

    public static final Parcelable.Creator<LogEvent> CREATOR = new Parcelable.Creator<LogEvent>() {
        public LogEvent createFromParcel(Parcel in) {
            return new LogEvent(in);
        }

        public LogEvent[] newArray(int size) {
            return new LogEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partner);
        dest.writeString(serviceName);
        dest.writeString(status);
        dest.writeString(message);
        // Stored as 1 or 0; the constructor takes only 1 as true.
        dest.writeInt(errorFlag?1:0);
    }

    /**
     * Reads in the same order writeToParcel writes: partner, serviceName, status, message,
     * errorFlag.
     */
    public LogEvent(Parcel in) {
        partner = in.readString();
        serviceName = in.readString();
        status = in.readString();
        message = in.readString();
        errorFlag = in.readInt()==1;
    }

}
