package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Incoming message whose payload holds a challenge string.
 */
public class AuthRequiredMessage extends IncomingMessage {

    public AuthRequiredPayload payload;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first and the payload second, matching the super(in) call in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public AuthRequiredMessage() {
    }

    public AuthRequiredMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(AuthRequiredPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<AuthRequiredMessage> CREATOR = new Parcelable.Creator<AuthRequiredMessage>() {
        @Override
        public AuthRequiredMessage createFromParcel(Parcel source) {
            return new AuthRequiredMessage(source);
        }

        @Override
        public AuthRequiredMessage[] newArray(int size) {
            return new AuthRequiredMessage[size];
        }
    };
}
