package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One disruption notice for a region. The enums and strings may each be null.
 */
public class RegionDisruption implements Parcelable {
    public RegionDisruptionType type;
    public DisruptionCategoryType categoryType;
    public String title;
    public String url;

    public RegionDisruption() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are written through writeSerializable, which stores the constant name. Null is
        // allowed and reads back as null.
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.categoryType);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    public RegionDisruption(Parcel in) {
        // These casts depend on the read order matching the write order exactly.
        this.type = (RegionDisruptionType) in.readSerializable();
        this.categoryType = (DisruptionCategoryType) in.readSerializable();
        this.title = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<RegionDisruption> CREATOR = new Parcelable.Creator<RegionDisruption>() {
        @Override
        public RegionDisruption createFromParcel(Parcel source) {
            return new RegionDisruption(source);
        }

        @Override
        public RegionDisruption[] newArray(int size) {
            return new RegionDisruption[size];
        }
    };
}
