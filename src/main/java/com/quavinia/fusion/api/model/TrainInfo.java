package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All four fields are strings, written and read in the same order, and null strings round-trip as
 * null. Because every value is a string, reordering only one side gives no error, just shifted
 * values.
 */
public class TrainInfo implements Parcelable {

    public String trainNumber;
    public String trainType;
    public String trainTypeName;
    public String missionCode;


    public TrainInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(trainNumber);
        out.writeString(trainType);
        out.writeString(trainTypeName);
        out.writeString(missionCode);
    }

    public static final Parcelable.Creator<TrainInfo> CREATOR = new Parcelable.Creator<TrainInfo>() {

        public TrainInfo createFromParcel(Parcel in) {
            return new TrainInfo(in);
        }

        public TrainInfo[] newArray(int size) {
            return new TrainInfo[size];
        }
    };


    public TrainInfo(Parcel in) {
        trainNumber = in.readString();
        trainType = in.readString();
        trainTypeName = in.readString();
        missionCode = in.readString();
    }
}
