package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllLineInfosResponse implements Parcelable {

    public List<LineInfos> infos;

    public AllLineInfosResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.infos);
    }

    public AllLineInfosResponse(Parcel in) {
        this.infos = new ArrayList<LineInfos>();
        // A null list written by writeTypedList reads back as empty here, so infos is never null
        // after unparceling. LineInfos.CREATOR rebuilds each element.
        in.readTypedList(this.infos, LineInfos.CREATOR);
    }

    public static final Creator<AllLineInfosResponse> CREATOR = new Creator<AllLineInfosResponse>() {
        @Override
        public AllLineInfosResponse createFromParcel(Parcel source) {
            return new AllLineInfosResponse(source);
        }

        @Override
        public AllLineInfosResponse[] newArray(int size) {
            return new AllLineInfosResponse[size];
        }
    };
}
