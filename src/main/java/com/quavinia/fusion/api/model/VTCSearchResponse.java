package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a list of ride offers, passed between Android components as a Parcel.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VTCSearchResponse implements Parcelable {
    public List<VTCSearchResponseElement> vtcResults;

    public VTCSearchResponse() {}

    public static final Parcelable.Creator<VTCSearchResponse> CREATOR = new Parcelable.Creator<VTCSearchResponse>() {
        @Override
        public VTCSearchResponse createFromParcel(Parcel parcel) {
            return new VTCSearchResponse(parcel);
        }

        @Override
        public VTCSearchResponse[] newArray(int size) {
            return new VTCSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(vtcResults);
    }

    public VTCSearchResponse(Parcel parcel) {
        // The list is created before reading, so after unparcelling vtcResults is never null, even
        // if it was null when written.
        vtcResults = new ArrayList<>();
        parcel.readTypedList(vtcResults, VTCSearchResponseElement.CREATOR);
    }
}
