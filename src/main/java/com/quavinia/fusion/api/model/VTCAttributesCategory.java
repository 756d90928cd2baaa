package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VTCAttributesCategory implements Parcelable {
    public String label;
    public String description;

    public VTCAttributesCategory() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // label and description are both strings, so swapped reads would exchange the values
        // without any error.
        dest.writeString(this.label);
        dest.writeString(this.description);
    }

    public VTCAttributesCategory(Parcel in) {
        // These reads must stay in the order of writeToParcel: label, then description.
        this.label = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<VTCAttributesCategory> CREATOR = new Parcelable.Creator<VTCAttributesCategory>() {
        @Override
        public VTCAttributesCategory createFromParcel(Parcel source) {
            return new VTCAttributesCategory(source);
        }

        @Override
        public VTCAttributesCategory[] newArray(int size) {
            return new VTCAttributesCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
