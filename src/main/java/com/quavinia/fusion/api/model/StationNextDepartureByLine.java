package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class StationNextDepartureByLine implements Parcelable {

    public String line;
    public String direction;
    public String missionDestination;
    public List<DateTime> arrivalTimes;
    public boolean realtime;

    public StationNextDepartureByLine() {
    }

    public StationNextDepartureByLine(Parcel in) {
        line = in.readString();
        direction = in.readString();
        missionDestination = in.readString();
        // Unchecked cast: elements are not checked here, only when later used as DateTime.
        arrivalTimes = (List<DateTime>) in.readSerializable();
        realtime = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(line);
        dest.writeString(direction);
        dest.writeString(missionDestination);
        // The cast requires arrivalTimes to be a Serializable list such as ArrayList, or it throws
        // ClassCastException. A null list passes through as null.
        dest.writeSerializable((Serializable) arrivalTimes);
        dest.writeInt((realtime ? 1 : 0));
    }

    public static final Creator<StationNextDepartureByLine> CREATOR = new Creator<StationNextDepartureByLine>() {
        public StationNextDepartureByLine createFromParcel(Parcel in) {
            return new StationNextDepartureByLine(in);
        }

        public StationNextDepartureByLine[] newArray(int size) {
            return new StationNextDepartureByLine[size];
        }
    };

}
