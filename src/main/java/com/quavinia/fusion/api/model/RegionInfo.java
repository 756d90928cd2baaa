package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A regional information item with a publication window. Each field may be null.
 */
public class RegionInfo implements Parcelable {
    public RegionInfoType type;
    public DisruptionCategoryType categoryType;
    public String content;
    public DateTime publicationStartDate;
    public DateTime publicationEndDate;
    public String title;

    public RegionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is type, category, content, start, end, title. The constructor must read in
        // exactly this order.
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.categoryType);
        dest.writeString(this.content);
        // Start and end are both DateTime, written back to back. Swapping the reads would invert
        // the publication window without any error.
        dest.writeSerializable(this.publicationStartDate);
        dest.writeSerializable(this.publicationEndDate);
        dest.writeString(this.title);
    }

    public RegionInfo(Parcel in) {
        this.type = (RegionInfoType) in.readSerializable();
        this.categoryType = (DisruptionCategoryType) in.readSerializable();
        this.content = in.readString();
        // DateTime travels through Java serialization, and null reads back as null.
        this.publicationStartDate = (DateTime) in.readSerializable();
        this.publicationEndDate = (DateTime) in.readSerializable();
        this.title = in.readString();
    }

    public static final Creator<RegionInfo> CREATOR = new Creator<RegionInfo>() {
        @Override
        public RegionInfo createFromParcel(Parcel source) {
            return new RegionInfo(source);
        }

        @Override
        public RegionInfo[] newArray(int size) {
            return new RegionInfo[size];
        }
    };
}
