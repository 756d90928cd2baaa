package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One validation failure: an error code plus its message text.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class ValidateError implements Parcelable {
    public ValidateErrorCode code;
    public String message;

    public ValidateError() { }

    public static final Parcelable.Creator<ValidateError> CREATOR = new Parcelable.Creator<ValidateError>() {
        @Override
        public ValidateError createFromParcel(Parcel parcel) {
            return new ValidateError(parcel);
        }

        @Override
        public ValidateError[] newArray(int size) {
            return new ValidateError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // The enum code is written as Serializable, so a null code is allowed. The constructor casts
    // it back before reading the message.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(code);
        parcel.writeString(message);
    }

    public ValidateError(Parcel parcel) {
        code = (ValidateErrorCode) parcel.readSerializable();
        message = parcel.readString();
    }
}
