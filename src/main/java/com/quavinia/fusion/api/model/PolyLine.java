package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * displayable is a nullable Boolean with three states: true, false and unset.
 */
public class PolyLine implements Parcelable {

    public Boolean displayable = null;
    public List<PolyLinePoint> points;
    public List<PolyLineStyleElement> style;

    public PolyLine(Parcel parcel) {
        // Serializable keeps the null state that an int flag would lose.
        this.displayable = (Boolean) parcel.readSerializable();

        this.points = new ArrayList<>();
        // A null points or style list is written as absent and read back as empty.
        parcel.readTypedList(this.points, PolyLinePoint.CREATOR);

        this.style = new ArrayList<>();
        parcel.readTypedList(this.style, PolyLineStyleElement.CREATOR);
    }

    public PolyLine() {
    }

    public static final Creator<PolyLine> CREATOR = new Creator<PolyLine>() {
        @Override
        public PolyLine createFromParcel(Parcel source) {
            return new PolyLine(source);
        }

        @Override
        public PolyLine[] newArray(int size) {
            return new PolyLine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.displayable);
        out.writeTypedList(this.points);
        out.writeTypedList(this.style);
    }

}
