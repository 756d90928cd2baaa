package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message that carries a Transilien crisis notice in payload.
 */
public class TransilienCrisisInformationMessage extends IncomingMessage {
    public TransilienCrisisInformationPayload payload;

    public TransilienCrisisInformationMessage() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TransilienCrisisInformationMessage(Parcel in) {
        // The superclass part comes first, as written by super.writeToParcel. The payload follows
        // it.
        super(in);
        this.payload = in.readParcelable(TransilienCrisisInformationPayload.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }
    public static final Parcelable.Creator<TransilienCrisisInformationMessage> CREATOR = new Parcelable.Creator<TransilienCrisisInformationMessage>() {
        @Override
        public TransilienCrisisInformationMessage createFromParcel(Parcel parcel) {
            return new TransilienCrisisInformationMessage(parcel);
        }

        public TransilienCrisisInformationMessage[] newArray(int size) {
            return new TransilienCrisisInformationMessage[size];
        }
    };

}
