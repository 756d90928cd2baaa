package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One key/value style entry of a PolyLine. Either string may be null and stays null through the
 * Parcel.
 */
public class PolyLineStyleElement implements Parcelable {

    public String styleKey;
    public String value;

    public PolyLineStyleElement(Parcel parcel) {
        // styleKey is written first, so it must be read first.
        this.styleKey = parcel.readString();
        this.value = parcel.readString();
    }

    public PolyLineStyleElement() {
    }

    public static final Creator<PolyLineStyleElement> CREATOR = new Creator<PolyLineStyleElement>() {
        @Override
        public PolyLineStyleElement createFromParcel(Parcel source) {
            return new PolyLineStyleElement(source);
        }

        @Override
        public PolyLineStyleElement[] newArray(int size) {
            return new PolyLineStyleElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.styleKey);
        out.writeString(this.value);
    }

}
