package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel layout is the full Poi layout followed by address, gtfsStopId, ratpStopId and
 * metadata.
 */
public class PoiStop extends Poi {
    public String address;
    public String gtfsStopId;
    public String ratpStopId;
    public StopMetaData metadata;

    public PoiStop(Parcel parcel) {
        // Reads the base Poi fields first, matching super.writeToParcel at the start of
        // writeToParcel.
        super(parcel);
        this.address = parcel.readString();
        this.gtfsStopId = parcel.readString();
        this.ratpStopId = parcel.readString();
        // The StopMetaData class loader is needed to resolve the nested Parcelable by name.
        this.metadata = parcel.readParcelable(StopMetaData.class.getClassLoader());
    }

    public PoiStop() {
    }

    public static final Creator<PoiStop> CREATOR = new Creator<PoiStop>() {
        @Override
        public PoiStop createFromParcel(Parcel source) {
            return new PoiStop(source);
        }

        @Override
        public PoiStop[] newArray(int size) {
            return new PoiStop[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.address);
        out.writeString(this.gtfsStopId);
        out.writeString(this.ratpStopId);
        out.writeParcelable(this.metadata, flags);
    }
}
