package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Subclasses append their own fields after these eight values, so changing this layout shifts
 * every subclass's parcel.
 */
public class IncomingMessage implements Parcelable {

    public static final Creator<IncomingMessage> CREATOR = new Creator<IncomingMessage>() {
        @Override
        public IncomingMessage createFromParcel(Parcel in) {
            return new IncomingMessage(in);
        }

        @Override
        public IncomingMessage[] newArray(int size) {
            return new IncomingMessage[size];
        }
    };

    public String              uid;
    public IncomingMessageType type;
    public DateTime            date;
    /**
     * priority 0 and ttl 60 are defaults for the no-arg constructor only; the Parcel constructor
     * overwrites them with whatever was written.
     */
    public int                 priority = 0;
    public ReplyTo             replyTo;
    public int                 ttl = 60;
    public String              eventUid;
    public String              messageHash;

    public IncomingMessage() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // type travels through Java serialization by constant name.
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.date);
        dest.writeInt(this.priority);
        dest.writeParcelable(this.replyTo, flags);
        dest.writeInt(this.ttl);
        dest.writeString(this.eventUid);
        dest.writeString(this.messageHash);
    }

    public IncomingMessage(Parcel in) {
        this.uid = in.readString();
        this.type = (IncomingMessageType) in.readSerializable();
        this.date = (DateTime) in.readSerializable();
        this.priority = in.readInt();
        this.replyTo = in.readParcelable(ReplyTo.class.getClassLoader());
        this.ttl = in.readInt();
        this.eventUid = in.readString();
        this.messageHash = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
