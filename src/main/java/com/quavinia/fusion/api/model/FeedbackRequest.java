package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel layout is eleven fields in declaration order. The constructor and writeToParcel must list
 * them identically.
 */
public class FeedbackRequest implements Parcelable {
    public String message;
    public FeedbackCategory category;
    public OsType os;
    public String osVersion;
    public String deviceType;
    public String appVersion;
    public String email;
    public TransportationType transportationType;
    public TrainType trainType;
    public String line;
    public List<FeedbackAttachment> attachments;

    public FeedbackRequest() {
    }

    public FeedbackRequest(Parcel parcel) {
        message = parcel.readString();
        // Enums use readSerializable, so a null category, os, transportationType or trainType
        // reads back as null.
        category = (FeedbackCategory) parcel.readSerializable();
        os = (OsType) parcel.readSerializable();
        osVersion = parcel.readString();
        deviceType = parcel.readString();
        appVersion = parcel.readString();
        email = parcel.readString();
        transportationType = (TransportationType) parcel.readSerializable();
        trainType = (TrainType) parcel.readSerializable();
        line = parcel.readString();
        // Pre-allocated, so attachments is never null after reading, even if null was written.
        attachments = new ArrayList<>();
        parcel.readTypedList(attachments, FeedbackAttachment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(message);
        parcel.writeSerializable(category);
        parcel.writeSerializable(os);
        parcel.writeString(osVersion);
        parcel.writeString(deviceType);
        parcel.writeString(appVersion);
        parcel.writeString(email);
        parcel.writeSerializable(transportationType);
        parcel.writeSerializable(trainType);
        parcel.writeString(line);
        // This is the last field. Nothing may follow it unless the constructor also reads it after
        // the list.
        parcel.writeTypedList(attachments);
    }

    public static final Creator<FeedbackRequest> CREATOR = new Creator<FeedbackRequest>() {
        public FeedbackRequest createFromParcel(Parcel parcel) {
            return new FeedbackRequest(parcel);
        }

        public FeedbackRequest[] newArray(int i) {
            return new FeedbackRequest[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
