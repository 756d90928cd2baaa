package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class Photo implements Parcelable {

    public Photo() {
    }

    public PhotoStatus status;

    public DateTime photoStatusDate;

    /**
     * The counters default to 0. Both are written as plain ints, so they have no null state.
     */
    public int nbRemainingUpdates;

    public int nbInvalidations;

    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.status);
        // The status enum and the Joda date go through serialization, so nulls survive. Order must
        // match the Parcel constructor.
        dest.writeSerializable(this.photoStatusDate);
        dest.writeInt(this.nbRemainingUpdates);
        dest.writeInt(this.nbInvalidations);
        dest.writeString(this.url);
    }

    public Photo(Parcel in) {
        this.status = (PhotoStatus) in.readSerializable();
        this.photoStatusDate = (DateTime) in.readSerializable();
        this.nbRemainingUpdates = in.readInt();
        this.nbInvalidations = in.readInt();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
