/*
 * Pairs a title with a URL and moves both through a Parcel as two strings, title first. The parcel
 * constructor reads them back in that order, and either one may be null.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A titled link shown under a crisis message.
 */
public class Link implements Parcelable {

    public String title;
    public String url;

    public Link() {
    }

    public Link(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }
}
