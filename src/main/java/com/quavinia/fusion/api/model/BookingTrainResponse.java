package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BookingTrainResponse implements Parcelable {

    /** Public attributes **/

    public String email;
    public String orderId;
    public String name;

    public BookingTrainResponse() {
    }

    /** Creator **/

    public static final Parcelable.Creator<BookingTrainResponse> CREATOR = new Parcelable.Creator<BookingTrainResponse>() {
        public BookingTrainResponse createFromParcel(Parcel in) {
            return new BookingTrainResponse(in);
        }

        public BookingTrainResponse[] newArray(int size) {
            return new BookingTrainResponse[size];
        }
    };

    /** Parcelable **/

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Three strings written as email, orderId, name. The Parcel constructor mirrors this order. A
     * mismatch would silently shuffle them, since all share one type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.orderId);
        dest.writeString(this.name);
    }

    public BookingTrainResponse(Parcel in) {
        this.email = in.readString();
        this.orderId = in.readString();
        this.name = in.readString();
    }
}
