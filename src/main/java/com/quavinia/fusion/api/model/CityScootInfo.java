package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class CityScootInfo implements Parcelable {

    /** Public attributes **/

    public String name;
    public String licensePlate;
    public int battery;
    public DateTime updateDate;
    public boolean dataWarn;

    public CityScootInfo() {
    }

    /** Creator **/

    public static final Parcelable.Creator<CityScootInfo> CREATOR = new Parcelable.Creator<CityScootInfo>() {
        public CityScootInfo createFromParcel(Parcel in) {
            return new CityScootInfo(in);
        }

        public CityScootInfo[] newArray(int size) {
            return new CityScootInfo[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.licensePlate);
        // battery is a primitive int, so it is always written and defaults to 0 when unset.
        dest.writeInt(this.battery);
        // The DateTime goes through Java serialization, which keeps a null update date.
        dest.writeSerializable(this.updateDate);
        // The boolean is stored as int 1 or 0. On reading, only 1 counts as true.
        dest.writeInt(this.dataWarn ? 1 : 0);
    }

    /**
     * Reads in the exact write order: name, licensePlate, battery, updateDate, dataWarn.
     */
    public CityScootInfo(Parcel in) {
        this.name = in.readString();
        this.licensePlate = in.readString();
        this.battery = in.readInt();
        this.updateDate = (DateTime) in.readSerializable();
        this.dataWarn = in.readInt() == 1;
    }
}
