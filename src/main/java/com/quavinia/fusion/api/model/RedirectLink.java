package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One link string per platform field. Both are parcelled as plain strings and may be null.
 */
public class RedirectLink implements Parcelable {
    public String ios;
    public String android;

    public RedirectLink() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ios goes first. Both fields are strings, so reading them in the other order would swap
        // the values with no error.
        dest.writeString(this.ios);
        dest.writeString(this.android);
    }

    public RedirectLink(Parcel in) {
        this.ios = in.readString();
        this.android = in.readString();
    }

    public static final Parcelable.Creator<RedirectLink> CREATOR = new Parcelable.Creator<RedirectLink>() {
        @Override
        public RedirectLink createFromParcel(Parcel source) {
            return new RedirectLink(source);
        }

        @Override
        public RedirectLink[] newArray(int size) {
            return new RedirectLink[size];
        }
    };
}
