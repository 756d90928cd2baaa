package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationResponse implements Parcelable {

    /** Public attributes **/

    public String token;
    public String secret;

    public AuthenticationResponse() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AuthenticationResponse> CREATOR = new Parcelable.Creator<AuthenticationResponse>() {
        public AuthenticationResponse createFromParcel(Parcel in) {
            return new AuthenticationResponse(in);
        }

        public AuthenticationResponse[] newArray(int size) {
            return new AuthenticationResponse[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Token, then secret. The Parcel constructor reads them in this order, so swapping either side
     * exchanges the two values with no error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.secret);
    }

    public AuthenticationResponse(Parcel in) {
        this.token = in.readString();
        this.secret = in.readString();
    }
}
