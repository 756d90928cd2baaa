package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Batches several search items, each carrying an id on top of the base search fields.
 */
public class NextDeparturesBulkSearchRequest implements Parcelable {

    public List<NextDeparturesBulkSearchRequestItem> requests;

    public NextDeparturesBulkSearchRequest() {}

    // Parcelling part
    public NextDeparturesBulkSearchRequest(Parcel in){

        // Items are rebuilt with the subclass creator, so they come back as
        // NextDeparturesBulkSearchRequestItem. A null list reads back empty.
        requests = new ArrayList<>();
        in.readTypedList(requests, NextDeparturesBulkSearchRequestItem.CREATOR);

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeTypedList(requests);

    }

    public static final Parcelable.Creator<NextDeparturesBulkSearchRequest> CREATOR = new Parcelable.Creator<NextDeparturesBulkSearchRequest>() {
        public NextDeparturesBulkSearchRequest createFromParcel(Parcel in) {
            return new NextDeparturesBulkSearchRequest(in);
        }

        public NextDeparturesBulkSearchRequest[] newArray(int size) {
            return new NextDeparturesBulkSearchRequest[size];
        }
    };

}
