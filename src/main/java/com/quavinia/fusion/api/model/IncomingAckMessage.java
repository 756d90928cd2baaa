package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

public class IncomingAckMessage extends IncomingMessage {

    public static final Parcelable.Creator<IncomingAckMessage> CREATOR = new Parcelable.Creator<IncomingAckMessage>() {
        @Override
        public IncomingAckMessage createFromParcel(Parcel in) {
            return new IncomingAckMessage(in);
        }

        @Override
        public IncomingAckMessage[] newArray(int size) {
            return new IncomingAckMessage[size];
        }
    };

    public String   dataUid;
    public DateTime creationDate;

    public IncomingAckMessage() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // IncomingMessage's eight values come first; dataUid and creationDate follow, and the
        // Parcel constructor reads them back in that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dataUid);
        // creationDate uses Java serialization; null reads back as null.
        dest.writeSerializable(this.creationDate);
    }

    public IncomingAckMessage(Parcel in) {
        super(in);
        this.dataUid = in.readString();
        this.creationDate = (DateTime) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
