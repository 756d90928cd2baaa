package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Identifies the train to subscribe to by departure date, train number, origin and destination.
 */
public class TrainSubscriptionPayload implements Parcelable {

    public DateTime departureDate;
    public String trainNumber;
    public String destination;
    public String origin;

    public TrainSubscriptionPayload() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainSubscriptionPayload(Parcel in) {
        // Read order is date, number, destination, origin. It must match writeToParcel exactly.
        // The date goes through Serializable, so null is kept.
        this.departureDate = (DateTime) in.readSerializable();
        this.trainNumber = in.readString();
        this.destination = in.readString();
        this.origin = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.departureDate);
        dest.writeString(this.trainNumber);
        dest.writeString(this.destination);
        dest.writeString(this.origin);
    }
    public static final Parcelable.Creator<TrainSubscriptionPayload> CREATOR = new Parcelable.Creator<TrainSubscriptionPayload>() {
        @Override
        public TrainSubscriptionPayload createFromParcel(Parcel parcel) {
            return new TrainSubscriptionPayload(parcel);
        }

        public TrainSubscriptionPayload[] newArray(int size) {
            return new TrainSubscriptionPayload[size];
        }
    };

}
