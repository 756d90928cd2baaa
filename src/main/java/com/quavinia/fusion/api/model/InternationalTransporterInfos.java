package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InternationalTransporterInfos implements Parcelable {

    public static final Creator<InternationalTransporterInfos> CREATOR = new Creator<InternationalTransporterInfos>() {
        @Override
        public InternationalTransporterInfos createFromParcel(Parcel in) {
            return new InternationalTransporterInfos(in);
        }

        @Override
        public InternationalTransporterInfos[] newArray(int size) {
            return new InternationalTransporterInfos[size];
        }
    };

    public InternationalInformationProvider    informationProvider;
    public List<TransporterInfosLocalizedURL>  urls;

    public InternationalTransporterInfos() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The provider goes through Java serialization by constant name; null reads back as null.
        dest.writeSerializable(this.informationProvider);
        dest.writeTypedList(this.urls);
    }

    public InternationalTransporterInfos(Parcel in) {
        this.informationProvider = (InternationalInformationProvider) in.readSerializable();
        // A null urls list is written as length -1 and comes back here as an empty list, never
        // null.
        this.urls = new ArrayList<>();
        in.readTypedList(this.urls, TransporterInfosLocalizedURL.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
