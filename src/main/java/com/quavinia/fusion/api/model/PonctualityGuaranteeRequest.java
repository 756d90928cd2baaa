package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Identifies a train run by origin, destination, number and date, and is parceled in that order.
 */
public class PonctualityGuaranteeRequest implements Parcelable {

    public String originId;
    public String destinationId;
    public String trainNumber;
    public DateTime trainDate;

    public PonctualityGuaranteeRequest(Parcel parcel) {
        this.originId = parcel.readString();
        this.destinationId = parcel.readString();
        this.trainNumber = parcel.readString();
        // Joda DateTime travels through Serializable, so a null trainDate stays null.
        this.trainDate = (DateTime) parcel.readSerializable();
    }

    public PonctualityGuaranteeRequest() {
    }

    public static final Creator<PonctualityGuaranteeRequest> CREATOR = new Creator<PonctualityGuaranteeRequest>() {
        @Override
        public PonctualityGuaranteeRequest createFromParcel(Parcel source) {
            return new PonctualityGuaranteeRequest(source);
        }

        @Override
        public PonctualityGuaranteeRequest[] newArray(int size) {
            return new PonctualityGuaranteeRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this order identical to the Parcel constructor, or every later field shifts on
        // read.
        out.writeString(this.originId);
        out.writeString(this.destinationId);
        out.writeString(this.trainNumber);
        out.writeSerializable(this.trainDate);
    }

}
