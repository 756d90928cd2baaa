package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelled as the parent's fields followed by the payload. Changing the order in one direction
 * breaks the other.
 */
public class RemoveTrainStationMessage extends OutgoingMessage {

    public static final Parcelable.Creator<RemoveTrainStationMessage> CREATOR = new Creator<RemoveTrainStationMessage>() {
        @Override
        public RemoveTrainStationMessage createFromParcel(Parcel source) {
            return new RemoveTrainStationMessage(source);
        }

        @Override
        public RemoveTrainStationMessage[] newArray(int size) {
            return new RemoveTrainStationMessage[size];
        }
    };

    /**
     * This is fixed per class and not parcelled. The field initializer sets it in both
     * constructors.
     */
    public final String type = "REMOVE_TRAIN_STATION";
    public RemoveTrainStationPayload payload;

    public RemoveTrainStationMessage() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }

    /**
     * Reads the parent first, then the payload. A payload written as null comes back as null.
     */
    public RemoveTrainStationMessage(Parcel in) {
        super(in);
        this.payload = in.readParcelable(RemoveTrainStationPayload.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
