package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The type tag is a final initialized field, so it is never parcelled. Every instance, including
 * one rebuilt from a parcel, reports "AUTH".
 */
public class AuthenticationMessage extends OutgoingMessage {

    /** Public attributes **/

    public final String type = "AUTH";
    public AuthenticationPayload payload;

    public AuthenticationMessage() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AuthenticationMessage> CREATOR = new Parcelable.Creator<AuthenticationMessage>() {
        public AuthenticationMessage createFromParcel(Parcel in) {
            return new AuthenticationMessage(in);
        }

        public AuthenticationMessage[] newArray(int size) {
            return new AuthenticationMessage[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Superclass state comes first, then the payload, mirroring writeToParcel. The payload class's
     * loader lets the framework find its CREATOR.
     */
    public AuthenticationMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(AuthenticationPayload.class.getClassLoader());
    }

}
