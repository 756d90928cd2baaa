package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the list of region disruptions as one typed list.
 */
public class RegionDisruptionsResponse implements Parcelable {
    public List<RegionDisruption> regionDisruptions;

    public RegionDisruptionsResponse() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 count.
        dest.writeTypedList(this.regionDisruptions);
    }

    public RegionDisruptionsResponse(Parcel in) {
        // The list is created before reading, so a null list written out comes back empty. Each
        // element is rebuilt by RegionDisruption.CREATOR.
        this.regionDisruptions = new ArrayList<RegionDisruption>();
        in.readTypedList(this.regionDisruptions, RegionDisruption.CREATOR);
    }

    public static final Parcelable.Creator<RegionDisruptionsResponse> CREATOR = new Parcelable.Creator<RegionDisruptionsResponse>() {
        @Override
        public RegionDisruptionsResponse createFromParcel(Parcel source) {
            return new RegionDisruptionsResponse(source);
        }

        @Override
        public RegionDisruptionsResponse[] newArray(int size) {
            return new RegionDisruptionsResponse[size];
        }
    };
}
