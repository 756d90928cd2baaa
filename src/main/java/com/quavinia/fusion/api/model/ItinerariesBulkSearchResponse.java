package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ItinerariesBulkSearchResponse implements Parcelable {

    public static final Creator<ItinerariesBulkSearchResponse> CREATOR = new Creator<ItinerariesBulkSearchResponse>() {
        @Override
        public ItinerariesBulkSearchResponse createFromParcel(Parcel in) {
            return new ItinerariesBulkSearchResponse(in);
        }

        @Override
        public ItinerariesBulkSearchResponse[] newArray(int size) {
            return new ItinerariesBulkSearchResponse[size];
        }
    };

    public List<ItinerariesBulkSearchResponseItem> responses;

    public ItinerariesBulkSearchResponse() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null responses list is written as length -1 and reads back as an empty list rather
        // than null.
        dest.writeTypedList(this.responses);
    }

    public ItinerariesBulkSearchResponse(Parcel in) {
        // readTypedList sizes the list to the written count; null elements return as null entries.
        this.responses = new ArrayList<>();
        in.readTypedList(this.responses, ItinerariesBulkSearchResponseItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
