package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Card fields go into the parcel in declaration order. The Parcel constructor reads them back in
 * exactly this sequence, and any mismatch shifts every later field.
 */
public class DematCard implements Parcelable{

    public static final Creator<DematCard> CREATOR = new Creator<DematCard>() {
        @Override
        public DematCard createFromParcel(Parcel source) {
            return new DematCard(source);
        }

        @Override
        public DematCard[] newArray(int size) {
            return new DematCard[size];
        }
    };

    public String number;
    public DematCardType type;
    public DematCardSubType subType;
    public ExpirationStatus expirationStatus;
    public DematCardStatus status;
    public String cardCode;
    public DateTime beginValidityDate;
    public DateTime endValidityDate;
    public String originLabel;
    public String via1Label;
    public String via2Label;
    public String destinationLabel;
    public Integer travelClass;
    public String pnr;
    public Boolean allFrance;

    public DematCard() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeSerializable(this.type);
        dest.writeSerializable(this.subType);
        dest.writeSerializable(this.expirationStatus);
        dest.writeSerializable(this.status);
        dest.writeString(this.cardCode);
        dest.writeSerializable(this.beginValidityDate);
        dest.writeSerializable(this.endValidityDate);
        dest.writeString(this.originLabel);
        dest.writeString(this.via1Label);
        dest.writeString(this.via2Label);
        dest.writeString(this.destinationLabel);
        // Integer and Boolean go through writeSerializable rather than writeInt, so a null class
        // or flag survives the round trip instead of becoming 0 or false.
        dest.writeSerializable(this.travelClass);
        dest.writeString(this.pnr);
        dest.writeSerializable(this.allFrance);
    }

    /**
     * Each cast below must match the type written at the same position.
     */
    public DematCard (Parcel in) {
        this.number = in.readString();
        this.type = (DematCardType) in.readSerializable();
        this.subType = (DematCardSubType) in.readSerializable();
        this.expirationStatus = (ExpirationStatus) in.readSerializable();
        this.status = (DematCardStatus) in.readSerializable();
        this.cardCode = in.readString();
        this.beginValidityDate = (DateTime) in.readSerializable();
        this.endValidityDate = (DateTime) in.readSerializable();
        this.originLabel = in.readString();
        this.via1Label = in.readString();
        this.via2Label = in.readString();
        this.destinationLabel = in.readString();
        this.travelClass = (Integer) in.readSerializable();
        this.pnr = in.readString();
        this.allFrance = (Boolean) in.readSerializable();
    }
}
