package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message whose payload lists suggested train stations. Parent fields are parcelled first, then
 * the payload.
 */
public class SuggestedStationTrainBoardsMessage extends IncomingMessage {

    public SuggestedStationTrainBoardsPayload payload;

    public SuggestedStationTrainBoardsMessage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The payload follows the parent's fields, matching the super(in) call that precedes the
        // payload read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    public SuggestedStationTrainBoardsMessage(Parcel in) {
        super(in);
        // Yields null when no payload was written.
        this.payload = in.readParcelable(SuggestedStationTrainBoardsPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SuggestedStationTrainBoardsMessage> CREATOR = new Parcelable.Creator<SuggestedStationTrainBoardsMessage>() {
        @Override
        public SuggestedStationTrainBoardsMessage createFromParcel(Parcel source) {
            return new SuggestedStationTrainBoardsMessage(source);
        }

        @Override
        public SuggestedStationTrainBoardsMessage[] newArray(int size) {
            return new SuggestedStationTrainBoardsMessage[size];
        }
    };
}
