package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StationTrainBoardsMessage extends IncomingMessage {

    public StationTrainBoardsPayload payload;

    public StationTrainBoardsMessage() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * IncomingMessage's fields precede payload; payload may be null, since writeParcelable and
     * readParcelable both allow it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(payload, flags);
    }

    /**
     * Reads the superclass part first, then payload with its own class loader, mirroring
     * writeToParcel.
     */
    public StationTrainBoardsMessage(Parcel parcel) {
        super(parcel);
        payload = parcel.readParcelable(StationTrainBoardsPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<StationTrainBoardsMessage> CREATOR = new Parcelable.Creator<StationTrainBoardsMessage>() {
        @Override
        public StationTrainBoardsMessage createFromParcel(Parcel parcel) {
            return new StationTrainBoardsMessage(parcel);
        }

        @Override
        public StationTrainBoardsMessage[] newArray(int i) {
            return new StationTrainBoardsMessage[i];
        }
    };

}
