package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

public class LineAlert implements Parcelable {

    public   String        alertId;
    public   String        serverUid;
    public   DateTime      creationDate;

    public   String        line;
    public   LineStop      origin;
    public   LineStop      destination;
    public   List<DayOfWeek> days;
    public   DateTime      startHour;
    public   DateTime      endHour;
    public   boolean       active;
    public   String alertGroupId;
    public LineAlert() {
        super();
    }

    public static final Parcelable.Creator<LineAlert> CREATOR = new Parcelable.Creator<LineAlert>() {
        public LineAlert createFromParcel(Parcel in) {
            return new LineAlert(in);
        }

        public LineAlert[] newArray(int size) {
            return new LineAlert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the field order. The Parcel constructor must read in exactly
     * this sequence, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alertId);
        dest.writeString(serverUid);
        dest.writeSerializable(creationDate);
        dest.writeString(line);
        dest.writeSerializable(startHour);
        dest.writeSerializable(endHour);
        // days must be a Serializable List such as ArrayList, or this cast throws
        // ClassCastException; null passes through.
        dest.writeSerializable((Serializable) days);
        // Stored as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(active ? 1 : 0);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeString(alertGroupId);
    }

    public LineAlert(Parcel in) {
        alertId = in.readString();
        serverUid = in.readString();
        creationDate = (DateTime) in.readSerializable();
        line = in.readString();
        startHour = (DateTime) in.readSerializable();
        endHour = (DateTime) in.readSerializable();
        days = (List<DayOfWeek>) in.readSerializable();
        active = in.readInt() == 1;
        origin = in.readParcelable(LineStop.class.getClassLoader());
        destination = in.readParcelable(LineStop.class.getClassLoader());
        alertGroupId = in.readString();
    }
}
