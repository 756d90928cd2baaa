package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Poi that also carries stop metadata. It is parcelled as the Poi fields followed by metadata.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VehicleLocation extends Poi {
    public StopMetaData metadata;

    public VehicleLocation() { }

    public static final Parcelable.Creator<VehicleLocation> CREATOR = new Parcelable.Creator<VehicleLocation>() {
        @Override
        public VehicleLocation createFromParcel(Parcel parcel) {
            return new VehicleLocation(parcel);
        }

        @Override
        public VehicleLocation[] newArray(int size) {
            return new VehicleLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass writes first because super(parcel) consumes the Poi fields before
        // metadata is read. Changing either order misaligns the stream.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(metadata, i);
    }

    public VehicleLocation(Parcel parcel) {
        super(parcel);
        metadata = parcel.readParcelable(StopMetaData.class.getClassLoader());
    }
}
