package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The parcel layout is a fixed sequence of nineteen fields. Any added field must go at the same
 * position in both the constructor and writeToParcel.
 */
public class FeedbackNFCRequest implements Parcelable {
    public String firstName;
    public String lastName;
    public String email;
    public String description;
    public Boolean dualSim;
    public Integer nbSim;
    public FeedbackNFCCategory requestType;
    public FeedbackNFCSubCategory requestSubtype;
    public String supportNumber;
    public String city;
    public String line;
    public String station;
    public String version;
    public DateTime bugDate;
    public String contactlessFrameworkVersion;
    public String operator;
    public String phoneModel;
    public String errorCode;
    public List<FeedbackAttachment> attachments;

    public FeedbackNFCRequest() {
    }

    public FeedbackNFCRequest(Parcel parcel) {
        firstName = parcel.readString();
        lastName = parcel.readString();
        email = parcel.readString();
        description = parcel.readString();
        // Boxed and enum fields go through readSerializable so that null survives the round trip.
        // A primitive read could not represent null.
        dualSim = (Boolean) parcel.readSerializable();
        nbSim = (Integer) parcel.readSerializable();
        requestType = (FeedbackNFCCategory) parcel.readSerializable();
        requestSubtype = (FeedbackNFCSubCategory) parcel.readSerializable();
        supportNumber = parcel.readString();
        city = parcel.readString();
        line = parcel.readString();
        station = parcel.readString();
        version = parcel.readString();
        // DateTime is carried as a Java-serialized object rather than as a number.
        bugDate = (DateTime) parcel.readSerializable();
        contactlessFrameworkVersion = parcel.readString();
        operator = parcel.readString();
        phoneModel = parcel.readString();
        errorCode = parcel.readString();
        // Always a non-null list after reading. A null attachments list is restored as empty.
        attachments = new ArrayList<>();
        parcel.readTypedList(attachments, FeedbackAttachment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(description);
        parcel.writeSerializable(dualSim);
        parcel.writeSerializable(nbSim);
        parcel.writeSerializable(requestType);
        parcel.writeSerializable(requestSubtype);
        parcel.writeString(supportNumber);
        parcel.writeString(city);
        parcel.writeString(line);
        parcel.writeString(station);
        parcel.writeString(version);
        parcel.writeSerializable(bugDate);
        parcel.writeString(contactlessFrameworkVersion);
        parcel.writeString(operator);
        parcel.writeString(phoneModel);
        parcel.writeString(errorCode);
        // Attachments come last. Each one is written with FeedbackAttachment's own layout.
        parcel.writeTypedList(attachments);
    }

    public static final Creator<FeedbackNFCRequest> CREATOR = new Creator<FeedbackNFCRequest>() {
        public FeedbackNFCRequest createFromParcel(Parcel parcel) {
            return new FeedbackNFCRequest(parcel);
        }

        public FeedbackNFCRequest[] newArray(int i) {
            return new FeedbackNFCRequest[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
