package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list of JourneyLog entries. A null list reads back as an empty one.
 */
public class JourneyLogRequest implements Parcelable {

    public List<JourneyLog> addresses;

    public JourneyLogRequest(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.addresses);
    }

    public JourneyLogRequest(Parcel in) {
        // readTypedList needs an existing list to fill.
        this.addresses = new ArrayList<>();
        in.readTypedList(this.addresses, JourneyLog.CREATOR);
    }

    public static final Creator<JourneyLogRequest> CREATOR = new Creator<JourneyLogRequest>() {
        @Override
        public JourneyLogRequest createFromParcel(Parcel source) {
            return new JourneyLogRequest(source);
        }

        @Override
        public JourneyLogRequest[] newArray(int size) {
            return new JourneyLogRequest[size];
        }
    };
}
