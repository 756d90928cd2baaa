package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * Parcelable ticket. The constructor reads fields in the exact order writeToParcel writes them.
 * Adding, removing or reordering a field must change both sides together, or every later field is
 * misread.
 */
public class TERTicket implements Parcelable {

    public String id;
    public String firstname;
    public String lastname;
    public DateTime birthDate;
    public String classe;
    public Direction direction;
    public TerValidityPeriod validityPeriod;
    public DateTime sellDate;
    public long price;
    public String region;
    public String productId;
    public boolean refundable;
    public boolean proofAvailable;
    public String sellConditions;
    public String imagesZipUrl;
    public String pdfTicketUrl;
    public String barCodeURL;
    public String barCodeString;
    public String controlPhotoURL;
    public TERTicketTextData textData;
    public RestrictionType restriction;

    public TERTicket() {
    }

    public TERTicket(Parcel in) {
        this.id = in.readString();
        this.firstname = in.readString();
        this.lastname = in.readString();
        // Dates, direction and restriction go through Java serialization, so their classes must
        // stay serializable and compatible on both sides.
        this.birthDate = (DateTime) in.readSerializable();
        this.classe = in.readString();
        this.direction = (Direction) in.readSerializable();
        // The class loader lets the parcel find the nested type. A null written here reads back as
        // null.
        this.validityPeriod = in.readParcelable(TerValidityPeriod.class.getClassLoader());
        this.sellDate = (DateTime) in.readSerializable();
        this.price = in.readLong();
        this.region = in.readString();
        this.productId = in.readString();
        // Booleans travel as ints. Only 1 reads as true; any other value reads as false.
        this.refundable = in.readInt() == 1;
        this.proofAvailable = in.readInt() == 1;
        this.sellConditions = in.readString();
        this.imagesZipUrl = in.readString();
        this.pdfTicketUrl = in.readString();
        this.barCodeURL = in.readString();
        this.barCodeString = in.readString();
        this.controlPhotoURL = in.readString();
        this.textData = in.readParcelable(TERTicketTextData.class.getClassLoader());
        this.restriction = (RestrictionType) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstname);
        dest.writeString(this.lastname);
        dest.writeSerializable(this.birthDate);
        dest.writeString(this.classe);
        dest.writeSerializable(this.direction);
        dest.writeParcelable(this.validityPeriod, flags);
        dest.writeSerializable(this.sellDate);
        dest.writeLong(this.price);
        dest.writeString(this.region);
        dest.writeString(this.productId);
        dest.writeInt(this.refundable ? 1 : 0);
        dest.writeInt(this.proofAvailable ? 1 : 0);
        dest.writeString(this.sellConditions);
        dest.writeString(this.imagesZipUrl);
        dest.writeString(this.pdfTicketUrl);
        dest.writeString(this.barCodeURL);
        dest.writeString(this.barCodeString);
        dest.writeString(this.controlPhotoURL);
        dest.writeParcelable(this.textData, flags);
        dest.writeSerializable(this.restriction);
    }

    public static final Parcelable.Creator<TERTicket> CREATOR = new Parcelable.Creator<TERTicket>() {
        @Override
        public TERTicket createFromParcel(Parcel source) {
            return new TERTicket(source);
        }

        @Override
        public TERTicket[] newArray(int size) {
            return new TERTicket[size];
        }
    };
}
