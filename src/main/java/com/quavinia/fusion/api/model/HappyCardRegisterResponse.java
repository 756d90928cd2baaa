package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel holds only happyCardInformation; a null value is written as a null marker and reads
 * back as null.
 */
public class HappyCardRegisterResponse implements Parcelable {

    public static final Creator<HappyCardRegisterResponse> CREATOR = new Creator<HappyCardRegisterResponse>() {
        @Override
        public HappyCardRegisterResponse createFromParcel(Parcel in) {
            return new HappyCardRegisterResponse(in);
        }

        @Override
        public HappyCardRegisterResponse[] newArray(int size) {
            return new HappyCardRegisterResponse[size];
        }
    };

    public HappyCardInformation happyCardInformation;

    public HappyCardRegisterResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.happyCardInformation, flags);
    }

    public HappyCardRegisterResponse(Parcel in) {
        // The class loader lets Parcel find HappyCardInformation's CREATOR when unpacking.
        this.happyCardInformation = in.readParcelable(HappyCardInformation.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
