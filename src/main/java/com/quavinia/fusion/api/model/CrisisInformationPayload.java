package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcel layout is crisisDate, title, text content, HTML content, crisisLinks, phone label, phone
 * number. Five of these are strings, so a reordered read fails silently by putting text in the
 * wrong field.
 */
public class CrisisInformationPayload implements Parcelable {
    public DateTime crisisDate;
    public String crisisTitle;
    public String crisisContent; // Text content only
    public String crisisContentHtml; // HTML content
    public List<Link> crisisLinks;
    public String crisisPhoneLabel;
    public String crisisPhoneNumber;

    public CrisisInformationPayload() {
        // NOP
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The date goes through Java serialization, so a null date comes back as null.
        dest.writeSerializable(crisisDate);
        dest.writeString(crisisTitle);
        dest.writeString(crisisContent);
        dest.writeString(crisisContentHtml);
        dest.writeTypedList(crisisLinks);
        dest.writeString(crisisPhoneLabel);
        dest.writeString(crisisPhoneNumber);
    }

    public CrisisInformationPayload(Parcel parcel) {
        crisisDate = (org.joda.time.DateTime) parcel.readSerializable();
        crisisTitle = parcel.readString();
        crisisContent = parcel.readString();
        crisisContentHtml = parcel.readString();
        // A null crisisLinks list comes back as an empty list.
        crisisLinks = new ArrayList<>();
        parcel.readTypedList(crisisLinks, Link.CREATOR);
        crisisPhoneLabel = parcel.readString();
        crisisPhoneNumber = parcel.readString();
    }

    public static final Creator<CrisisInformationPayload> CREATOR = new Creator<CrisisInformationPayload>() {
        public CrisisInformationPayload createFromParcel(Parcel in) {
            return new CrisisInformationPayload(in);
        }

        public CrisisInformationPayload[] newArray(int size) {
            return new CrisisInformationPayload[size];
        }
    };
}
