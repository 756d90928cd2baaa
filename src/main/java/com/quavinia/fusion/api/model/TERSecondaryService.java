package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a single label. The parcel carries only that one string.
 */
public class TERSecondaryService implements Parcelable {

    public String label;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.label);
    }

    public TERSecondaryService() {
    }

    /**
     * Reads back exactly what writeToParcel wrote. The label may be null.
     */
    public TERSecondaryService(Parcel in) {
        this.label = in.readString();
    }

    public static final Creator<TERSecondaryService> CREATOR = new Creator<TERSecondaryService>() {

        @Override
        public TERSecondaryService createFromParcel(Parcel source) {
            return new TERSecondaryService(source);
        }

        @Override
        public TERSecondaryService[] newArray(int size) {
            return new TERSecondaryService[size];
        }
    };
}
