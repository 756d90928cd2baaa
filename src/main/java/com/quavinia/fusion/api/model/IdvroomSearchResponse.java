package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class IdvroomSearchResponse implements Parcelable {

    public static final Creator<IdvroomSearchResponse> CREATOR = new Creator<IdvroomSearchResponse>() {
        @Override
        public IdvroomSearchResponse createFromParcel(Parcel in) {
            return new IdvroomSearchResponse(in);
        }

        @Override
        public IdvroomSearchResponse[] newArray(int size) {
            return new IdvroomSearchResponse[size];
        }
    };

    public List<IdvroomTrip> trips;

    public IdvroomSearchResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null trips list is written as length -1 and reads back as an empty list, not null.
        dest.writeTypedList(this.trips);
    }

    public IdvroomSearchResponse(Parcel in) {
        // readTypedList sizes the list to the written count; null elements come back as null
        // entries.
        this.trips = new ArrayList<>();
        in.readTypedList(this.trips, IdvroomTrip.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
