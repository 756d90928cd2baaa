package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both fields are strings, so swapping their write or read order would not fail. Open and close
 * times would just be exchanged silently.
 */
public class OpeningHours implements Parcelable {

    public OpeningHours() {
    }

    public String openHour;
    public String closeHour;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openHour);
        dest.writeString(this.closeHour);
    }

    public OpeningHours(Parcel in) {
        this.openHour = in.readString();
        this.closeHour = in.readString();
    }

    public static final Parcelable.Creator<OpeningHours> CREATOR = new Parcelable.Creator<OpeningHours>() {
        @Override
        public OpeningHours createFromParcel(Parcel source) {
            return new OpeningHours(source);
        }

        @Override
        public OpeningHours[] newArray(int size) {
            return new OpeningHours[size];
        }
    };
}
