package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Six strings then two dates, read back in the same order. A new field must be added at the same
 * point in writeToParcel and the Parcel constructor.
 */
public class DisruptionDetails implements Parcelable {

    public static final Creator<DisruptionDetails> CREATOR = new Creator<DisruptionDetails>() {
        @Override
        public DisruptionDetails createFromParcel(Parcel source) {
            return new DisruptionDetails(source);
        }

        @Override
        public DisruptionDetails[] newArray(int size) {
            return new DisruptionDetails[size];
        }
    };

    public String id;
    public String title;
    public String summary;
    public String content;
    public String contentCode;
    public String url;
    public DateTime date;
    public DateTime updateDate;

    public DisruptionDetails() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.content);
        dest.writeString(this.contentCode);
        dest.writeString(this.url);
        // Joda DateTime is Serializable, so dates go through writeSerializable and a null date
        // reads back as null.
        dest.writeSerializable(this.date);
        dest.writeSerializable(this.updateDate);
    }

    public DisruptionDetails (Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.content = in.readString();
        this.contentCode = in.readString();
        this.url = in.readString();
        this.date = (DateTime) in.readSerializable();
        this.updateDate = (DateTime) in.readSerializable();
    }
}
