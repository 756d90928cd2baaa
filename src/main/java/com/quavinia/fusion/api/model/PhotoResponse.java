package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are written and read in one fixed order: code, message, then dematInfo.
 */
public class PhotoResponse implements Parcelable {

    public PhotoCode code;
    public String message;
    public DematInfo dematInfo;

    public PhotoResponse(Parcel parcel) {
        // code is parceled through Serializable, so a null code comes back as null.
        this.code = (PhotoCode) parcel.readSerializable();
        this.message = parcel.readString();
        // The DematInfo class loader lets the nested Parcelable class be found by name when read
        // back.
        this.dematInfo = parcel.readParcelable(DematInfo.class.getClassLoader());
    }

    public PhotoResponse() {
    }

    public static final Creator<PhotoResponse> CREATOR = new Creator<PhotoResponse>() {
        @Override
        public PhotoResponse createFromParcel(Parcel source) {
            return new PhotoResponse(source);
        }

        @Override
        public PhotoResponse[] newArray(int size) {
            return new PhotoResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.code);
        out.writeString(this.message);
        out.writeParcelable(this.dematInfo, flags);
    }

}
