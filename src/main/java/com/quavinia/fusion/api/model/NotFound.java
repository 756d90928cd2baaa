package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Error marker whose code is a constant set on construction, so nothing needs parcelling and the
 * parcel constructor reads nothing.
 */
public class NotFound implements Parcelable {

    public final String code = "Error.NotFound";

    public NotFound() {}

    // Parcelling part
    public NotFound(Parcel in){}

    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Writes nothing, and reading back relies on the field initialiser.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<NotFound> CREATOR = new Parcelable.Creator<NotFound>() {
        public NotFound createFromParcel(Parcel in) {
            return new NotFound(in);
        }

        public NotFound[] newArray(int size) {
            return new NotFound[size];
        }
    };

}
