package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch of Geoloc points, parcelled as one typed list.
 */
public class RecordRequest implements Parcelable {
    public List<Geoloc> geolocs;

    public RecordRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.geolocs);
    }

    public RecordRequest(Parcel in) {
        // The list is always created, so a null geolocs list comes back as an empty list. Elements
        // are rebuilt by Geoloc.CREATOR.
        this.geolocs = new ArrayList<Geoloc>();
        in.readTypedList(this.geolocs, Geoloc.CREATOR);
    }

    public static final Parcelable.Creator<RecordRequest> CREATOR = new Parcelable.Creator<RecordRequest>() {
        @Override
        public RecordRequest createFromParcel(Parcel source) {
            return new RecordRequest(source);
        }

        @Override
        public RecordRequest[] newArray(int size) {
            return new RecordRequest[size];
        }
    };
}
