package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingTrainRequest implements Parcelable {

    /** Public attributes **/

    public String tokenId;
    public String trainNumber;

    public BookingTrainRequest() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BookingTrainRequest> CREATOR = new Parcelable.Creator<BookingTrainRequest>() {
        public BookingTrainRequest createFromParcel(Parcel in) {
            return new BookingTrainRequest(in);
        }

        public BookingTrainRequest[] newArray(int size) {
            return new BookingTrainRequest[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * tokenId, then trainNumber. Both are strings, so reversing the order in either method swaps
     * them without any runtime error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenId);
        dest.writeString(this.trainNumber);
    }

    /**
     * Must read in the exact order writeToParcel writes.
     */
    public BookingTrainRequest(Parcel in) {
        this.tokenId = in.readString();
        this.trainNumber = in.readString();
    }
}
