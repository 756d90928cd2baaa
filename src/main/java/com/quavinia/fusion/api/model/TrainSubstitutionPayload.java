package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Describes a substitution stop for one train run, identified by origin, train number and
 * departure date.
 */
public class TrainSubstitutionPayload implements Parcelable {
    public String originId;
    public String trainNumber;
    public DateTime departureDate;
    public TrainType trainType;
    public TransportationType transportationType;
    public SubstitutionStopInfo substitutionStop;

    public TrainSubstitutionPayload() {
    }

    public int describeContents() {
        return 0;
    }

    // Parcelling part
    public TrainSubstitutionPayload(Parcel in) {
        this.originId = in.readString();
        this.trainNumber = in.readString();
        this.departureDate = (DateTime) in.readSerializable();
        // Written with writeSerializable so null is kept. TrainType is serialized by constant
        // name.
        this.trainType = (TrainType) in.readSerializable();
        this.transportationType = (TransportationType) in.readSerializable();
        // Nested Parcelable written last. It needs its own class loader to be rebuilt.
        this.substitutionStop = in.readParcelable(SubstitutionStopInfo.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originId);
        dest.writeString(this.trainNumber);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.trainType);
        dest.writeSerializable(this.transportationType);
        dest.writeParcelable(this.substitutionStop, flags);
    }
    public static final Parcelable.Creator<TrainSubstitutionPayload> CREATOR = new Parcelable.Creator<TrainSubstitutionPayload>() {
        @Override
        public TrainSubstitutionPayload createFromParcel(Parcel parcel) {
            return new TrainSubstitutionPayload(parcel);
        }

        public TrainSubstitutionPayload[] newArray(int size) {
            return new TrainSubstitutionPayload[size];
        }
    };

}
