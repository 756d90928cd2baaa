package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only contactUrl, as a nullable string.
 */
public class FidClientSupport implements Parcelable {
    public String contactUrl;

    public FidClientSupport() {
    }

    public FidClientSupport(Parcel parcel) {
        contactUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Any added field must be written and read in the same position.
        parcel.writeString(contactUrl);
    }

    public static final Creator<FidClientSupport> CREATOR = new Creator<FidClientSupport>() {
        public FidClientSupport createFromParcel(Parcel parcel) {
            return new FidClientSupport(parcel);
        }

        public FidClientSupport[] newArray(int i) {
            return new FidClientSupport[i];
        }
    };

    public int describeContents() {
        return 0;
    }
}
