package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable carrier for a train's platform details. The Parcel constructor and writeToParcel must
 * handle the same fields in the same order with matching methods. One mismatch shifts every field
 * read after it.
 */
public class TrainPlatformPayload implements Parcelable {
    public String platform;
    public String hallName;
    public DateTime departureDate;
    public DateTime arrivalDate;
    public String trainIdentifier;
    public String line;
    public String brandingLabel;
    public String trainType;
    public TransportationType transportationType;
    public String originId;
    public String destinationId;
    public TransportationInfo updatedTransportationInfo;
    public Boolean isAlert;
    public TransportationInfo transportationInfo;

    public TrainPlatformPayload() {
    }

    // Parcelling part
    public TrainPlatformPayload(Parcel in) {
        this.platform = in.readString();
        this.hallName = in.readString();
        // Dates, the enum and the Boolean go through writeSerializable so that a null value
        // survives the round trip.
        this.departureDate = (DateTime) in.readSerializable();
        this.arrivalDate = (DateTime) in.readSerializable();
        this.trainIdentifier = in.readString();
        this.line = in.readString();
        this.brandingLabel = in.readString();
        this.trainType = in.readString();
        this.transportationType = (TransportationType) in.readSerializable();
        this.originId = in.readString();
        this.destinationId = in.readString();
        // The class loader is passed so the nested Parcelable's class can be resolved when
        // unparcelling. The updated and original TransportationInfo are separate fields and either
        // may be null.
        this.updatedTransportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
        this.isAlert = (Boolean) in.readSerializable();
        this.transportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
        dest.writeString(this.hallName);
        dest.writeSerializable(this.departureDate);
        dest.writeSerializable(this.arrivalDate);
        dest.writeString(this.trainIdentifier);
        dest.writeString(this.line);
        dest.writeString(this.brandingLabel);
        dest.writeString(this.trainType);
        dest.writeSerializable(this.transportationType);
        dest.writeString(this.originId);
        dest.writeString(this.destinationId);
        dest.writeParcelable(this.updatedTransportationInfo, flags);
        dest.writeSerializable(this.isAlert);
        dest.writeParcelable(this.transportationInfo, flags);
    }
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances.
     */
    public static final Parcelable.Creator<TrainPlatformPayload> CREATOR = new Parcelable.Creator<TrainPlatformPayload>() {
        @Override
        public TrainPlatformPayload createFromParcel(Parcel parcel) {
            return new TrainPlatformPayload(parcel);
        }

        public TrainPlatformPayload[] newArray(int size) {
            return new TrainPlatformPayload[size];
        }
    };

}
