package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StationMetaData implements Parcelable {

    public Boolean tr;
    public Boolean gl;

    public Boolean multiModal;
    public List<String> transilienLines;
    public List<String> mmTypes;
    public List<TransportationInfo> transporters;

    public Boolean eligibleTER;
    public Boolean blacklistedTER;
    public String terRegion;

    public StationMetaData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Boolean fields go through writeSerializable rather than writeInt so that null survives
     * alongside true and false. All nine values must be read back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(tr);
        dest.writeSerializable(gl);
        dest.writeSerializable(multiModal);
        dest.writeStringList(transilienLines);
        dest.writeStringList(mmTypes);
        dest.writeTypedList(transporters);
        dest.writeSerializable(eligibleTER);
        dest.writeSerializable(blacklistedTER);
        dest.writeString(terRegion);
    }


    /**
     * Each list is recreated before reading, so it is non-null afterwards even if it was null when
     * written.
     */
    public StationMetaData(Parcel in) {
        tr = (Boolean) in.readSerializable();
        gl = (Boolean) in.readSerializable();
        multiModal = (Boolean) in.readSerializable();
        transilienLines = new ArrayList<>();
        in.readStringList(transilienLines);
        mmTypes = new ArrayList<>();
        in.readStringList(mmTypes);
        transporters = new ArrayList<>();
        in.readTypedList(transporters, TransportationInfo.CREATOR);
        eligibleTER = (Boolean) in.readSerializable();
        blacklistedTER = (Boolean) in.readSerializable();
        terRegion = in.readString();
    }

    public static final Creator<StationMetaData> CREATOR = new Creator<StationMetaData>() {
        public StationMetaData createFromParcel(Parcel in) {
            return new StationMetaData(in);
        }

        public StationMetaData[] newArray(int size) {
            return new StationMetaData[size];
        }
    };
}
