package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AggregatedTrafficInfoRequest implements Parcelable {

    public List<String> transilienLines;
    public List<Region> terRegions;
    public List<GLZoneInfoZone> glZones;

    public AggregatedTrafficInfoRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.transilienLines);
        // The cast requires the list implementation to be Serializable, which ArrayList is;
        // another list type fails here with ClassCastException. A null list passes through as
        // null.
        dest.writeSerializable((Serializable) this.terRegions);
        dest.writeSerializable((Serializable) this.glZones);
    }

    public AggregatedTrafficInfoRequest(Parcel in) {
        this.transilienLines = new ArrayList<String>();
        in.readStringList(this.transilienLines);
        // This cast is unchecked, so the element type is not verified on read. The list comes back
        // as whatever List class was written.
        this.terRegions = (List<Region>) in.readSerializable();
        this.glZones = (List<GLZoneInfoZone>) in.readSerializable();
    }

    public static final Creator<AggregatedTrafficInfoRequest> CREATOR = new Creator<AggregatedTrafficInfoRequest>() {
        @Override
        public AggregatedTrafficInfoRequest createFromParcel(Parcel source) {
            return new AggregatedTrafficInfoRequest(source);
        }

        @Override
        public AggregatedTrafficInfoRequest[] newArray(int size) {
            return new AggregatedTrafficInfoRequest[size];
        }
    };
}
