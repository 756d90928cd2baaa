package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * OutgoingMessage
 */

public class OutgoingMessage implements Parcelable {

    /**
     * Subclasses append their own fields after uid, so changing what this class writes shifts
     * every subclass layout.
     */
    public OutgoingMessage() {
    }

    /**
     * Identifiant unique de la notification
     **/
    public String uid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null uid round-trips as null.
        dest.writeString(this.uid);
    }

    public OutgoingMessage(Parcel in) {
        this.uid = in.readString();
    }

    public static final Parcelable.Creator<OutgoingMessage> CREATOR = new Parcelable.Creator<OutgoingMessage>() {
        @Override
        public OutgoingMessage createFromParcel(Parcel source) {
            return new OutgoingMessage(source);
        }

        @Override
        public OutgoingMessage[] newArray(int size) {
            return new OutgoingMessage[size];
        }
    };
}
