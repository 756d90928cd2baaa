package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LineStop implements Parcelable {

    public   String          code;
    public   String          label;
    public   LineStopType    type;

    public LineStop() {
        super();
    }

    public static final Parcelable.Creator<LineStop> CREATOR = new Parcelable.Creator<LineStop>() {
        public LineStop createFromParcel(Parcel in) {
            return new LineStop(in);
        }

        public LineStop[] newArray(int size) {
            return new LineStop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(label);
        // The enum goes through Java serialization, so a null type reads back as null. Read order
        // must stay code, label, type.
        dest.writeSerializable(type);
    }

    public LineStop(Parcel in) {
        code = in.readString();
        label = in.readString();
        type = (LineStopType) in.readSerializable();
    }

}
