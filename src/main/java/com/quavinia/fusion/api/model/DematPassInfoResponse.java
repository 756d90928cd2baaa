package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Pass details parcelled field by field; the constructor reads the nine values in the same order
 * they are written.
 */
public class DematPassInfoResponse implements Parcelable {

    public static final Creator<DematPassInfoResponse> CREATOR = new Creator<DematPassInfoResponse>() {
        @Override
        public DematPassInfoResponse createFromParcel(Parcel source) {
            return new DematPassInfoResponse(source);
        }

        @Override
        public DematPassInfoResponse[] newArray(int size) {
            return new DematPassInfoResponse[size];
        }
    };

    public String number;
    /**
     * Nullable enum parcelled with writeSerializable.
     */
    public DematPassType typeCode;
    public String typeLabel;
    public DateTime beginValidityDate;
    public DateTime endValidityDate;
    public String pnr;
    public String oldFqFromStationLabel;
    public String oldFqToStationLabel;
    /**
     * Travel class here is a String, written with writeString, unlike DematCard's Integer.
     */
    public String oldFqTravelClass;

    public DematPassInfoResponse() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeSerializable(this.typeCode);
        dest.writeString(this.typeLabel);
        // Joda DateTime values are Serializable; either validity bound may be null.
        dest.writeSerializable(this.beginValidityDate);
        dest.writeSerializable(this.endValidityDate);
        dest.writeString(this.pnr);
        dest.writeString(this.oldFqFromStationLabel);
        dest.writeString(this.oldFqToStationLabel);
        dest.writeString(this.oldFqTravelClass);
    }

    public DematPassInfoResponse (Parcel in) {
        this.number = in.readString();
        this.typeCode = (DematPassType) in.readSerializable();
        this.typeLabel = in.readString();
        this.beginValidityDate = (DateTime) in.readSerializable();
        this.endValidityDate = (DateTime) in.readSerializable();
        this.pnr = in.readString();
        this.oldFqFromStationLabel = in.readString();
        this.oldFqToStationLabel = in.readString();
        this.oldFqTravelClass = in.readString();
    }
}
