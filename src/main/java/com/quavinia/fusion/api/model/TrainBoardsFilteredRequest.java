package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TrainBoardsFilteredRequest implements Parcelable {

    public String departureUIC;
    public String arrivalUIC;
    public String line;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departureUIC);
        dest.writeString(arrivalUIC);
        dest.writeString(line);
    }

    public TrainBoardsFilteredRequest() {
        super();
    }

    public TrainBoardsFilteredRequest(Parcel in) {
        departureUIC = in.readString();
        arrivalUIC = in.readString();
        line = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TrainBoardsFilteredRequest> CREATOR = new Parcelable.Creator<TrainBoardsFilteredRequest>() {
        public TrainBoardsFilteredRequest createFromParcel(Parcel in) {
            return new TrainBoardsFilteredRequest(in);
        }

        public TrainBoardsFilteredRequest[] newArray(int size) {
            return new TrainBoardsFilteredRequest[size];
        }
    };

}
