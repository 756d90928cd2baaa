package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcel layout is text, date, author, url. The constructor below must read them in the same
 * order.
 */
public class CommunityAlertDisruption implements Parcelable {
    public String text;
    public DateTime date;
    public String author;
    public String url;

    public CommunityAlertDisruption() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // DateTime goes through Java serialization, so a null date reads back as null.
        dest.writeSerializable(date);
        dest.writeString(author);
        dest.writeString(url);
    }

    public CommunityAlertDisruption(Parcel parcel) {
        text = parcel.readString();
        date = (org.joda.time.DateTime) parcel.readSerializable();
        author = parcel.readString();
        url = parcel.readString();
    }

    public static final Parcelable.Creator<CommunityAlertDisruption> CREATOR = new Parcelable.Creator<CommunityAlertDisruption>() {
        public CommunityAlertDisruption createFromParcel(Parcel in) {
            return new CommunityAlertDisruption(in);
        }

        public CommunityAlertDisruption[] newArray(int size) {
            return new CommunityAlertDisruption[size];
        }
    };
}
