package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message for crisis information
 */
public class CrisisInformationMessage extends IncomingMessage {

    /**
     * Written after the fields of IncomingMessage. The parcel constructor reads super first, then
     * payload, using the loader of CrisisInformationPayload to instantiate it by name.
     */
    public CrisisInformationPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }


    public CrisisInformationMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(CrisisInformationPayload.class.getClassLoader());
    }

    public CrisisInformationMessage() {
        // NOP
    }

    public static final Creator<CrisisInformationMessage> CREATOR = new Creator<CrisisInformationMessage>() {
        public CrisisInformationMessage createFromParcel(Parcel in) {
            return new CrisisInformationMessage(in);
        }

        public CrisisInformationMessage[] newArray(int size) {
            return new CrisisInformationMessage[size];
        }
    };
}
