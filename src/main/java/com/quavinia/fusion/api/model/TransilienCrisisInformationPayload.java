package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Crisis notice with its date, title and content text.
 */
public class TransilienCrisisInformationPayload implements Parcelable {
    public DateTime crisisDate;
    public String crisisTitle;
    public String crisisContent;

    public TransilienCrisisInformationPayload() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TransilienCrisisInformationPayload(Parcel in) {
        // Order is date, title, content, matching writeToParcel. The date goes through
        // Serializable, so null is kept.
        this.crisisDate = (DateTime) in.readSerializable();
        this.crisisTitle = in.readString();
        this.crisisContent = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.crisisDate);
        dest.writeString(this.crisisTitle);
        dest.writeString(this.crisisContent);
    }
    public static final Parcelable.Creator<TransilienCrisisInformationPayload> CREATOR = new Parcelable.Creator<TransilienCrisisInformationPayload>() {
        @Override
        public TransilienCrisisInformationPayload createFromParcel(Parcel parcel) {
            return new TransilienCrisisInformationPayload(parcel);
        }

        public TransilienCrisisInformationPayload[] newArray(int size) {
            return new TransilienCrisisInformationPayload[size];
        }
    };

}
