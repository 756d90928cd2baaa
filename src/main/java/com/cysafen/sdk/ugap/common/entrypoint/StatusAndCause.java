package com.cysafen.sdk.ugap.common.entrypoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A card status with the cause that led to it, as reported per SourceType. A plain Java class, as
 * the SDK hands it out: the sdkidfm mock settings store it with Moshi's reflective class adapter.
 */
public class StatusAndCause implements Parcelable, Serializable {

    public static final Creator<StatusAndCause> CREATOR = new Creator<StatusAndCause>() {
        @Override
        public StatusAndCause createFromParcel(Parcel parcel) {
            String status = parcel.readString();
            String cause = parcel.readString();
            return new StatusAndCause(status == null ? null : Status.valueOf(status),
                    cause == null ? null : Cause.valueOf(cause));
        }

        @Override
        public StatusAndCause[] newArray(int size) {
            return new StatusAndCause[size];
        }
    };

    private Status status;
    private Cause cause;

    public StatusAndCause(Status status, Cause cause) {
        this.status = status;
        this.cause = cause;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Cause getCause() {
        return cause;
    }

    public void setCause(Cause cause) {
        this.cause = cause;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(status == null ? null : status.name());
        parcel.writeString(cause == null ? null : cause.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "StatusAndCause(status=" + status + ", cause=" + cause + ")";
    }
}
