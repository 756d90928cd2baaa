package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Region data. The single info is parcelled before the two lists, not in declaration order.
 */
public class RegionInfoResponse implements Parcelable {
    public Region region;
    public List<RegionInfo> infos;
    public List<RegionDisruption> disruptions;
    public RegionInfo info;

    public RegionInfoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.region);
        // info is written before infos and disruptions. The constructor follows this write order.
        dest.writeParcelable(this.info, flags);
        dest.writeTypedList(this.infos);
        dest.writeTypedList(this.disruptions);
    }

    public RegionInfoResponse(Parcel in) {
        this.region = (Region) in.readSerializable();
        this.info = in.readParcelable(RegionInfo.class.getClassLoader());
        // Both lists are created here, so null lists written out come back empty.
        this.infos = new ArrayList<RegionInfo>();
        in.readTypedList(this.infos, RegionInfo.CREATOR);
        this.disruptions = new ArrayList<RegionDisruption>();
        in.readTypedList(this.disruptions, RegionDisruption.CREATOR);
    }

    public static final Parcelable.Creator<RegionInfoResponse> CREATOR = new Parcelable.Creator<RegionInfoResponse>() {
        @Override
        public RegionInfoResponse createFromParcel(Parcel source) {
            return new RegionInfoResponse(source);
        }

        @Override
        public RegionInfoResponse[] newArray(int size) {
            return new RegionInfoResponse[size];
        }
    };
}
