/*
 * Carries an operator link's name and URL so Android can pass it between components inside a
 * Parcel.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Link to a transport operator's information system, shown as its logo.
 */
public class SimLink implements Parcelable {

    public String name;
    public String url;

    public SimLink() {
    }

    /**
     * Reads name, then url, in the order writeToParcel writes them; changing one order without the
     * other swaps or misreads the two values.
     */
    public SimLink(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<SimLink> CREATOR = new Parcelable.Creator<SimLink>() {
        public SimLink createFromParcel(Parcel in) {
            return new SimLink(in);
        }

        public SimLink[] newArray(int size) {
            return new SimLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }
}
