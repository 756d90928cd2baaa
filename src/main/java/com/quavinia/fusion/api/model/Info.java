/*
 * Describes one piece of board information by a type enum, a title and a body text. The type is
 * parcelled first through Java serialization, followed by the two strings, and the read and write
 * order must stay aligned.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extra information shown above a train board; its type says how it is shown.
 */
public class Info implements Parcelable {

    public InfoType type;
    public String title;
    public String content;

    public Info() {
    }

    /**
     * A null type written by writeSerializable comes back as null.
     */
    public Info(Parcel in) {
        type = (InfoType) in.readSerializable();
        title = in.readString();
        content = in.readString();
    }

    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeString(title);
        dest.writeString(content);
    }
}
