package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AggregatedTrafficInfoResponse implements Parcelable {

    public List<LineInfos> transilienLinesInfos;
    public List<RegionInfoResponse> terRegionsInfos;
    public List<GLZoneInfo> glInfos;

    public AggregatedTrafficInfoResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three lists are written back to back with no separators. The constructor must read
        // them in this same order, each with its matching CREATOR.
        dest.writeTypedList(this.transilienLinesInfos);
        dest.writeTypedList(this.terRegionsInfos);
        dest.writeTypedList(this.glInfos);
    }

    public AggregatedTrafficInfoResponse(Parcel in) {
        // Each list starts empty, and a null list on the writing side reads back as empty, so
        // these fields are never null after unparceling.
        this.transilienLinesInfos = new ArrayList<LineInfos>();
        in.readTypedList(this.transilienLinesInfos, LineInfos.CREATOR);
        this.terRegionsInfos = new ArrayList<RegionInfoResponse>();
        in.readTypedList(this.terRegionsInfos, RegionInfoResponse.CREATOR);
        this.glInfos = new ArrayList<GLZoneInfo>();
        in.readTypedList(this.glInfos, GLZoneInfo.CREATOR);
    }

    public static final Creator<AggregatedTrafficInfoResponse> CREATOR = new Creator<AggregatedTrafficInfoResponse>() {
        @Override
        public AggregatedTrafficInfoResponse createFromParcel(Parcel source) {
            return new AggregatedTrafficInfoResponse(source);
        }

        @Override
        public AggregatedTrafficInfoResponse[] newArray(int size) {
            return new AggregatedTrafficInfoResponse[size];
        }
    };
}
