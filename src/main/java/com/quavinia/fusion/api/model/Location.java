package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Location implements Parcelable {

    public String           id;
    public String           label;
    public String           shortLabel;
    /**
     * Boxed so coordinates can be absent; writeSerializable keeps a null as null.
     */
    public Double           latitude;
    public Double           longitude;
    public LocationType     type;
    public String           departmentCode;
    public String           country;
    public String           uic;
    public String           resarail;
    public String           ptStationId;
    public StationMetaData  metadata;
    /**
     * Boxed Boolean with three states: true, false or null, all kept by writeSerializable.
     */
    public Boolean          idcabEligible;

    public Location() {
        super();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Thirteen values in fixed order; the Parcel constructor reads them in the same sequence. Any
     * added field must go at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(shortLabel);
        dest.writeSerializable(latitude);
        dest.writeSerializable(longitude);
        dest.writeSerializable(type);
        dest.writeString(departmentCode);
        dest.writeString(country);
        dest.writeString(uic);
        dest.writeString(resarail);
        dest.writeString(ptStationId);
        dest.writeParcelable(metadata, flags);
        dest.writeSerializable(idcabEligible);
    }

    public Location(Parcel in) {
        id = in.readString();
        label = in.readString();
        shortLabel = in.readString();
        latitude = (Double) in.readSerializable();
        longitude = (Double) in.readSerializable();
        type = (LocationType) in.readSerializable();
        departmentCode = in.readString();
        country = in.readString();
        uic = in.readString();
        resarail = in.readString();
        ptStationId = in.readString();
        metadata = in.readParcelable(StationMetaData.class.getClassLoader());
        idcabEligible = (Boolean) in.readSerializable();
    }

}
