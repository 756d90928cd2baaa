package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * The Parcel layout is reference, name, departureDate, trainNumber, then scanned, and both
 * directions must keep this order.
 */
public class PnrInformation implements Parcelable {

    public String reference;
    public String name;
    public DateTime departureDate;
    public String trainNumber;
    public String scanned;

    public PnrInformation(Parcel parcel) {
        this.reference = parcel.readString();
        this.name = parcel.readString();
        // Joda DateTime is Serializable, so it is parceled whole and a null date stays null.
        this.departureDate = (DateTime) parcel.readSerializable();
        this.trainNumber = parcel.readString();
        this.scanned = parcel.readString();
    }

    public PnrInformation() {
    }

    public static final Creator<PnrInformation> CREATOR = new Creator<PnrInformation>() {
        @Override
        public PnrInformation createFromParcel(Parcel source) {
            return new PnrInformation(source);
        }

        @Override
        public PnrInformation[] newArray(int size) {
            return new PnrInformation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.reference);
        out.writeString(this.name);
        out.writeSerializable(this.departureDate);
        out.writeString(this.trainNumber);
        out.writeString(this.scanned);
    }

}
