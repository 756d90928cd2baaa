package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItinerariesBulkSearchResponseItem implements Parcelable {

    public static final Creator<ItinerariesBulkSearchResponseItem> CREATOR = new Creator<ItinerariesBulkSearchResponseItem>() {
        @Override
        public ItinerariesBulkSearchResponseItem createFromParcel(Parcel in) {
            return new ItinerariesBulkSearchResponseItem(in);
        }

        @Override
        public ItinerariesBulkSearchResponseItem[] newArray(int size) {
            return new ItinerariesBulkSearchResponseItem[size];
        }
    };

    public String                    id;
    public ItinerariesSearchResponse response;
    /**
     * Error here is a Parcelable type, not java.lang.Error, since it is written with
     * writeParcelable.
     */
    public Error                     error;

    public ItinerariesBulkSearchResponseItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, response, error; either nested value may be null and reads back as null.
        dest.writeString(this.id);
        dest.writeParcelable(this.response, flags);
        dest.writeParcelable(this.error, flags);
    }

    public ItinerariesBulkSearchResponseItem(Parcel in) {
        this.id = in.readString();
        this.response = in.readParcelable(ItinerariesSearchResponse.class.getClassLoader());
        this.error = in.readParcelable(Error.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
