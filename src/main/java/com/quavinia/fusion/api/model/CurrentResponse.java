package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentResponse implements Parcelable {
    public Point current;

    public CurrentResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(current, flags);
    }

    public CurrentResponse(Parcel in) {
        // The parcel holds the Point's class name, and Point's own loader resolves it. A null
        // current point reads back as null.
        current = in.readParcelable(Point.class.getClassLoader());
    }

    public static final Creator<CurrentResponse> CREATOR = new Creator<CurrentResponse>() {
        public CurrentResponse createFromParcel(Parcel in) {
            return new CurrentResponse(in);
        }

        public CurrentResponse[] newArray(int size) {
            return new CurrentResponse[size];
        }
    };
}
