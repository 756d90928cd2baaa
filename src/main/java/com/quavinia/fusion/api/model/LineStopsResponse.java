package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LineStopsResponse implements Parcelable {

    public List<LineStop> stops;

    public LineStopsResponse() {
        super();
    }

    public static final Parcelable.Creator<LineStopsResponse> CREATOR = new Parcelable.Creator<LineStopsResponse>() {
        public LineStopsResponse createFromParcel(Parcel in) {
            return new LineStopsResponse(in);
        }

        public LineStopsResponse[] newArray(int size) {
            return new LineStopsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stops);
    }

    /**
     * A null stops list reads back as an empty list, so stops is never null after this
     * constructor.
     */
    public LineStopsResponse(Parcel in) {
        stops = new ArrayList<>();
        in.readTypedList(stops, LineStop.CREATOR);
    }

}
