package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps one DematInfo; the parcel holds just that nested Parcelable, which may be null.
 */
public class DematInformationPayload implements Parcelable {

    public static final Creator<DematInformationPayload> CREATOR = new Creator<DematInformationPayload>() {
        @Override
        public DematInformationPayload createFromParcel(Parcel source) {
            return new DematInformationPayload(source);
        }

        @Override
        public DematInformationPayload[] newArray(int size) {
            return new DematInformationPayload[size];
        }
    };

    public DematInfo dematInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    public DematInformationPayload () {}

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeParcelable(dematInfo, flags);
    }

    public DematInformationPayload (Parcel in) {
        // DematInfo's class loader lets the nested object be rebuilt from the parcel.
        this.dematInfo = in.readParcelable(DematInfo.class.getClassLoader());
    }
}
