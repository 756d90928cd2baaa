package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BatteryInfo implements Parcelable {

    /** Public attributes **/

    public int percentage;
    public LevelType level;

    public BatteryInfo() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BatteryInfo> CREATOR = new Parcelable.Creator<BatteryInfo>() {
        public BatteryInfo createFromParcel(Parcel in) {
            return new BatteryInfo(in);
        }

        public BatteryInfo[] newArray(int size) {
            return new BatteryInfo[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // percentage is a primitive, so it is always written and defaults to 0 when unset.
        dest.writeInt(this.percentage);
        // The enum goes through Java serialization, which stores the constant by name and keeps a
        // null level.
        dest.writeSerializable(this.level);
    }

    public BatteryInfo(Parcel in) {
        this.percentage = in.readInt();
        this.level = (LevelType) in.readSerializable();
    }
}
