package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Error marker with a fixed code. Nothing is written to the parcel, and the code is restored by
 * its initialiser when the object is created.
 */
public class NumberActivated implements Parcelable {

    public final String code = "Error.NumberActivated";

    public NumberActivated() {}

    // Parcelling part
    public NumberActivated(Parcel in){}

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NumberActivated> CREATOR = new Parcelable.Creator<NumberActivated>() {
        public NumberActivated createFromParcel(Parcel in) {
            return new NumberActivated(in);
        }

        public NumberActivated[] newArray(int size) {
            return new NumberActivated[size];
        }
    };

}
