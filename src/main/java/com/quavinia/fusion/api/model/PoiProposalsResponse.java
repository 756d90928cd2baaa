package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two Poi lists, written and read in order: aroundMe first, then others.
 */
public class PoiProposalsResponse implements Parcelable {

    public List<Poi> aroundMe;
    public List<Poi> others;

    /**
     * A null list on the writing side is sent as a -1 count and comes back as an empty list, not
     * null.
     */
    public PoiProposalsResponse(Parcel parcel) {
        this.aroundMe = new ArrayList<>();
        parcel.readList(this.aroundMe, Poi.class.getClassLoader());
        this.others = new ArrayList<>();
        parcel.readList(this.others, Poi.class.getClassLoader());
    }

    public PoiProposalsResponse() {
    }

    public static final Creator<PoiProposalsResponse> CREATOR = new Creator<PoiProposalsResponse>() {
        @Override
        public PoiProposalsResponse createFromParcel(Parcel source) {
            return new PoiProposalsResponse(source);
        }

        @Override
        public PoiProposalsResponse[] newArray(int size) {
            return new PoiProposalsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeList(this.aroundMe);
        out.writeList(this.others);
    }

}
