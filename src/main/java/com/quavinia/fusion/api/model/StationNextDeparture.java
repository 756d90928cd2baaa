package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class StationNextDeparture implements Parcelable {

    public String line;
    public String direction;
    public String missionDestination;
    public DateTime arrivalTime;
    public boolean realtime;

    public StationNextDeparture() {
    }

    public StationNextDeparture(Parcel in) {
        line = in.readString();
        direction = in.readString();
        missionDestination = in.readString();
        // Joda DateTime is Serializable, so it travels as one object; a null arrivalTime is
        // written and read back as null.
        arrivalTime = (DateTime) in.readSerializable();
        // realtime is a primitive encoded as 1 or 0; any value other than 1 reads back as false.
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
        dest.writeSerializable(arrivalTime);
        dest.writeInt((realtime ? 1 : 0));
    }

    public static final Creator<StationNextDeparture> CREATOR = new Creator<StationNextDeparture>() {
        public StationNextDeparture createFromParcel(Parcel in) {
            return new StationNextDeparture(in);
        }

        public StationNextDeparture[] newArray(int size) {
            return new StationNextDeparture[size];
        }
    };

}
