package com.melrodex.nfcagent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pair of ints delivered through onEligibility. What the values mean is not defined in this class.
 */
public class Eligibility implements Parcelable {

    private int result;

    private int status;

    public Eligibility() {
    }

    public Eligibility(int result, int status) {
        this.result = result;
        this.status = status;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order result, then status, must match the Parcel constructor.
        dest.writeInt(this.result);
        dest.writeInt(this.status);
    }

    protected Eligibility(Parcel in) {
        this.result = in.readInt();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<Eligibility> CREATOR = new Parcelable.Creator<Eligibility>() {
        @Override
        public Eligibility createFromParcel(Parcel source) {
            return new Eligibility(source);
        }

        @Override
        public Eligibility[] newArray(int size) {
            return new Eligibility[size];
        }
    };

}
