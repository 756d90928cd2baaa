package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationRequest implements Parcelable {

    /** Public attributes **/

    public String login;
    public String password;
    public boolean anonymousUser = false;
    public String deviceType;
    public String deviceIdentifier;
    public String devicePlatform;

    public AuthenticationRequest() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AuthenticationRequest> CREATOR = new Parcelable.Creator<AuthenticationRequest>() {
        public AuthenticationRequest createFromParcel(Parcel in) {
            return new AuthenticationRequest(in);
        }

        public AuthenticationRequest[] newArray(int size) {
            return new AuthenticationRequest[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor exactly: login, password, the flag, then the
     * three device strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.login);
        dest.writeString(this.password);
        // The boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(this.anonymousUser ? 1 : 0);
        dest.writeString(this.deviceType);
        dest.writeString(this.deviceIdentifier);
        dest.writeString(this.devicePlatform);
    }

    public AuthenticationRequest(Parcel in) {
        this.login = in.readString();
        this.password = in.readString();
        // Only the value 1 reads back as true. Any other int yields false.
        this.anonymousUser = in.readInt() == 1;
        this.deviceType = in.readString();
        this.deviceIdentifier = in.readString();
        this.devicePlatform = in.readString();
    }
}
