package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Outgoing request to subscribe to one train, carried in payload.
 */
public class TrainSubscriptionMessage extends OutgoingMessage {

    /**
     * Fixed for every instance and never parcelled. Field initialisation sets it again when
     * unparcelling.
     */
    public final String type = "TRAIN_SUBSCRIBE";
    public TrainSubscriptionPayload payload;

    public TrainSubscriptionMessage() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainSubscriptionMessage(Parcel in) {
        // The superclass part is read first because writeToParcel writes it first. The payload
        // follows it.
        super(in);
        this.payload = in.readParcelable(TrainSubscriptionPayload.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.payload, flags);
    }
    public static final Parcelable.Creator<TrainSubscriptionMessage> CREATOR = new Parcelable.Creator<TrainSubscriptionMessage>() {
        @Override
        public TrainSubscriptionMessage createFromParcel(Parcel parcel) {
            return new TrainSubscriptionMessage(parcel);
        }

        public TrainSubscriptionMessage[] newArray(int size) {
            return new TrainSubscriptionMessage[size];
        }
    };

}
