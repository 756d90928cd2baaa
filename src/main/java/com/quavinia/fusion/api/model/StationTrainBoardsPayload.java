package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationTrainBoardsPayload extends TypedTrainBoardsPayload {
    public String stationUIC;
    public String stationName;
    public Boolean stationInfoAvailable;

    public StationTrainBoardsPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TypedTrainBoardsPayload's fields are written first; the three station fields follow in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(stationUIC);
        parcel.writeString(stationName);
        // writeSerializable keeps a null stationInfoAvailable, which a plain boolean encoding
        // would lose.
        parcel.writeSerializable(stationInfoAvailable);
    }

    public StationTrainBoardsPayload(Parcel parcel) {
        super(parcel);
        stationUIC = parcel.readString();
        stationName = parcel.readString();
        stationInfoAvailable = (Boolean) parcel.readSerializable();
    }

    public static final Parcelable.Creator<StationTrainBoardsPayload> CREATOR = new Parcelable.Creator<StationTrainBoardsPayload>() {
        @Override
        public StationTrainBoardsPayload createFromParcel(Parcel parcel) {
            return new StationTrainBoardsPayload(parcel);
        }

        @Override
        public StationTrainBoardsPayload[] newArray(int i) {
            return new StationTrainBoardsPayload[i];
        }
    };
}
