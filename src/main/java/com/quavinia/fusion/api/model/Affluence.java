package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Affluence implements Parcelable {

    public int numberOfHotData;
    public boolean withColdData;
    public CrowdLevel crowdLevel;

    public Affluence() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.numberOfHotData);
        // Booleans travel as int 1 or 0, and the reader treats any value other than 1 as false.
        dest.writeInt(this.withColdData ? 1 : 0);
        // crowdLevel may be null, and writeSerializable keeps null intact.
        dest.writeSerializable(this.crowdLevel);
    }

    public Affluence(Parcel in) {
        this.numberOfHotData = in.readInt();
        this.withColdData = in.readInt() == 1;
        this.crowdLevel = (CrowdLevel) in.readSerializable();
    }

    public static final Parcelable.Creator<Affluence> CREATOR = new Parcelable.Creator<Affluence>() {
        @Override
        public Affluence createFromParcel(Parcel source) {
            return new Affluence(source);
        }

        @Override
        public Affluence[] newArray(int size) {
            return new Affluence[size];
        }
    };
}
