package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationPayload implements Parcelable {

    /** Public attributes **/

    public String token;
    public String realm;
    public String ts;
    public String nonce;
    public String mac;
    public String scheme;

    public AuthenticationPayload() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AuthenticationPayload> CREATOR = new Parcelable.Creator<AuthenticationPayload>() {
        public AuthenticationPayload createFromParcel(Parcel in) {
            return new AuthenticationPayload(in);
        }

        public AuthenticationPayload[] newArray(int size) {
            return new AuthenticationPayload[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Six strings in a fixed order. A parcel holds no field names, so the Parcel constructor must
     * read them back in this same order. Null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.realm);
        dest.writeString(this.ts);
        dest.writeString(this.nonce);
        dest.writeString(this.mac);
        dest.writeString(this.scheme);
    }

    /**
     * Reordering either side swaps values such as ts and nonce without any error, because every
     * field is a string.
     */
    public AuthenticationPayload(Parcel in) {
        this.token = in.readString();
        this.realm = in.readString();
        this.ts = in.readString();
        this.nonce = in.readString();
        this.mac = in.readString();
        this.scheme = in.readString();
    }
}
