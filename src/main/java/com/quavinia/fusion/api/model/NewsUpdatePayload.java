package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Unlike in NewsItem, transporter here is a plain string, not a NewsTransporterCode.
 */
public class NewsUpdatePayload implements Parcelable {

    public String feedLabel;
    public String title;
    public DateTime publicationDate;
    public String transporter;
    public String category;
    public String code;

    public NewsUpdatePayload() {
    }

    // Parcelling part
    public NewsUpdatePayload(Parcel in) {

        // Order is feedLabel, title, publicationDate, transporter, category, code. It must stay
        // identical to writeToParcel, because a parcel is read by position.
        feedLabel = in.readString();

        title = in.readString();

        // A null date survives as null through serialization.
        publicationDate = (DateTime) in.readSerializable();

        transporter = in.readString();

        category = in.readString();

        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(feedLabel);

        dest.writeString(title);

        dest.writeSerializable(publicationDate);

        dest.writeString(transporter);

        dest.writeString(category);

        dest.writeString(code);
    }

    public static final Creator<NewsUpdatePayload> CREATOR = new Creator<NewsUpdatePayload>() {
        public NewsUpdatePayload createFromParcel(Parcel in) {
            return new NewsUpdatePayload(in);
        }

        public NewsUpdatePayload[] newArray(int size) {
            return new NewsUpdatePayload[size];
        }
    };

}
