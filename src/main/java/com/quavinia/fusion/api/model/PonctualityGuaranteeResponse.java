package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two boolean flags come first as ints, then arrival hour, delay, message and motif, in both
 * directions.
 */
public class PonctualityGuaranteeResponse implements Parcelable {

    public boolean eligibility;
    public boolean cancelled = false;
    public String theoricalArrivalHour;
    public int delayDuration;
    public String message;
    public String motif;

    public PonctualityGuaranteeResponse(Parcel parcel) {
        // Only 1 reads as true, and eligibility must come before cancelled, as in writeToParcel.
        this.eligibility = parcel.readInt() == 1;
        this.cancelled = parcel.readInt() == 1;
        this.theoricalArrivalHour = parcel.readString();
        // delayDuration is a primitive int, so an unset value parcels as 0.
        this.delayDuration = parcel.readInt();
        this.message = parcel.readString();
        this.motif = parcel.readString();
    }

    public PonctualityGuaranteeResponse() {
    }

    public static final Creator<PonctualityGuaranteeResponse> CREATOR = new Creator<PonctualityGuaranteeResponse>() {
        @Override
        public PonctualityGuaranteeResponse createFromParcel(Parcel source) {
            return new PonctualityGuaranteeResponse(source);
        }

        @Override
        public PonctualityGuaranteeResponse[] newArray(int size) {
            return new PonctualityGuaranteeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.eligibility ? 1 : 0);
        out.writeInt(this.cancelled ? 1 : 0);
        out.writeString(this.theoricalArrivalHour);
        out.writeInt(this.delayDuration);
        out.writeString(this.message);
        out.writeString(this.motif);
    }
}
