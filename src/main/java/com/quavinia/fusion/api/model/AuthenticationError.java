package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields of its own. Writing and reading both delegate to the superclass, so its parcel
 * layout is exactly the superclass's.
 */
public class AuthenticationError extends Error {


    public AuthenticationError() {
    }

    /** Creator **/

    public static final Parcelable.Creator<AuthenticationError> CREATOR = new Parcelable.Creator<AuthenticationError>() {
        public AuthenticationError createFromParcel(Parcel in) {
            return new AuthenticationError(in);
        }

        public AuthenticationError[] newArray(int size) {
            return new AuthenticationError[size];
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
    }

    /**
     * Reads back only what writeToParcel wrote, through the superclass.
     */
    public AuthenticationError(Parcel in) {
        super(in);
    }
}
