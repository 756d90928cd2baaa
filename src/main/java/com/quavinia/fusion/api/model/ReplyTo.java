package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as three strings in declaration order. Any of them may be null.
 */
public class ReplyTo implements Parcelable {

    public static final Parcelable.Creator<ReplyTo> CREATOR = new Creator<ReplyTo>() {
        @Override
        public ReplyTo createFromParcel(Parcel source) {
            return new ReplyTo(source);
        }

        @Override
        public ReplyTo[] newArray(int size) {
            return new ReplyTo[size];
        }
    };

    public String uid;
    public String type;
    public String eventUid;

    public ReplyTo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.type);
        dest.writeString(this.eventUid);
    }

    /**
     * Reads uid, type and eventUid in the order written. A null string is read back as null.
     */
    public ReplyTo(Parcel in) {
        this.uid = in.readString();
        this.type = in.readString();
        this.eventUid = in.readString();
    }
}
