package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcel layout is four strings, then creationDate, then tags.
 */
public class FeedbackResponse implements Parcelable {
    public String zendeskId;
    public String zendeskUrl;
    public String subject;
    public String description;
    public DateTime creationDate;
    public List<String> tags;

    public FeedbackResponse() {
    }

    public FeedbackResponse(Parcel parcel) {
        zendeskId = parcel.readString();
        zendeskUrl = parcel.readString();
        subject = parcel.readString();
        description = parcel.readString();
        // Serialized, so a null creationDate stays null.
        creationDate = (DateTime) parcel.readSerializable();
        // readStringList fills this list. A null tags written below is read back as an empty list,
        // never null.
        tags = new ArrayList<>();
        parcel.readStringList(tags);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(zendeskId);
        parcel.writeString(zendeskUrl);
        parcel.writeString(subject);
        parcel.writeString(description);
        parcel.writeSerializable(creationDate);
        // Must stay last to match the constructor's read order.
        parcel.writeStringList(tags);
    }

    public static final Creator<FeedbackResponse> CREATOR = new Creator<FeedbackResponse>() {
        public FeedbackResponse createFromParcel(Parcel parcel) {
            return new FeedbackResponse(parcel);
        }

        public FeedbackResponse[] newArray(int i) {
            return new FeedbackResponse[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
