package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LogEventsRequest implements Parcelable {

    public List<LogEvent> logEvents;

    public LogEventsRequest() {
        super();
    }

    public static final Parcelable.Creator<LogEventsRequest> CREATOR = new Parcelable.Creator<LogEventsRequest>() {
        public LogEventsRequest createFromParcel(Parcel in) {
            return new LogEventsRequest(in);
        }

        public LogEventsRequest[] newArray(int size) {
            return new LogEventsRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Entries are written without class names, so reading needs LogEvent.CREATOR.
        dest.writeTypedList(logEvents);
    }

    /**
     * logEvents is never null after this; a list written as null comes back empty.
     */
    public LogEventsRequest(Parcel in) {
        logEvents = new ArrayList<>();
        in.readTypedList(logEvents, LogEvent.CREATOR);
    }

}
