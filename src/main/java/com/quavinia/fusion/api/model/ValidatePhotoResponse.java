package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a photo check: the overall status, the resized picture as a string, and the list of
 * errors.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class ValidatePhotoResponse implements Parcelable {
    public ValidateStatus status;
    public String resizedPicture;
    public List<ValidateError> errors;

    public ValidatePhotoResponse() { }

    public static final Parcelable.Creator<ValidatePhotoResponse> CREATOR = new Parcelable.Creator<ValidatePhotoResponse>() {
        @Override
        public ValidatePhotoResponse createFromParcel(Parcel parcel) {
            return new ValidatePhotoResponse(parcel);
        }

        @Override
        public ValidatePhotoResponse[] newArray(int size) {
            return new ValidatePhotoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(status);
        parcel.writeString(resizedPicture);
        parcel.writeTypedList(errors);
    }

    public ValidatePhotoResponse(Parcel parcel) {
        status = (ValidateStatus) parcel.readSerializable();
        resizedPicture = parcel.readString();
        // The list is created before reading, so errors is never null after unparcelling, even if
        // it was null when written.
        errors = new ArrayList<>();
        parcel.readTypedList(errors, ValidateError.CREATOR);
    }
}
