package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OutgoingAckMessageReplyTo
 */

public class OutgoingAckMessageReplyTo implements Parcelable {

    /**
     * uid, type and eventUid are all strings. Their write order must match the read order, or
     * values swap without any error.
     */
    public OutgoingAckMessageReplyTo() {
    }

    /**
     * Identifiant unique de la notification
     */
    public String uid;

    /**
     * Type d'evenement
     */
    public String type;

    /**
     * Identifiant de l'opération
     */
    public String eventUid;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null and read back as null.
        dest.writeString(this.uid);
        dest.writeString(this.type);
        dest.writeString(this.eventUid);
    }

    public OutgoingAckMessageReplyTo(Parcel in) {
        this.uid = in.readString();
        this.type = in.readString();
        this.eventUid = in.readString();
    }

    public static final Parcelable.Creator<OutgoingAckMessageReplyTo> CREATOR = new Parcelable.Creator<OutgoingAckMessageReplyTo>() {
        @Override
        public OutgoingAckMessageReplyTo createFromParcel(Parcel source) {
            return new OutgoingAckMessageReplyTo(source);
        }

        @Override
        public OutgoingAckMessageReplyTo[] newArray(int size) {
            return new OutgoingAckMessageReplyTo[size];
        }
    };
}
