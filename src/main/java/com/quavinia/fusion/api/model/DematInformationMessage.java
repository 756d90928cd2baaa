package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message holding demat data; the parent's fields come first in the parcel, then the
 * payload.
 */
public class DematInformationMessage extends IncomingMessage {

    public static final Parcelable.Creator<DematInformationMessage> CREATOR = new Parcelable.Creator<DematInformationMessage>() {
        @Override
        public DematInformationMessage createFromParcel(Parcel source) {
            return new DematInformationMessage(source);
        }

        @Override
        public DematInformationMessage[] newArray(int size) {
            return new DematInformationMessage[size];
        }
    };

    public DematInformationPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    public DematInformationMessage () {
        super();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payload, flags);
    }

    /**
     * super(in) must run first so the parent consumes its fields before the payload is read.
     */
    public DematInformationMessage (Parcel in) {
        super(in);
        this.payload = in.readParcelable(DematInformationPayload.class.getClassLoader());
    }
}
