package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * A purchasable offer. Nullable fields go through writeSerializable or writeString, so null
 * survives the parcel round trip.
 */
public class PurchaseInfo implements Parcelable {

    public String id;
    public String searchId;
    public String partner;
    public Integer price;
    public MaasOrderPrices prices;
    public DateTime validity;
    public String termsConditionsUrl;

    public PurchaseInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.searchId);
        dest.writeString(this.partner);
        // The price is a boxed Integer written as Serializable, which keeps null distinct from 0.
        // writeInt could not carry null.
        dest.writeSerializable(this.price);
        dest.writeParcelable(this.prices, flags);
        // termsConditionsUrl is written before validity, against the declaration order. The
        // constructor follows this write order, and that is the order that counts.
        dest.writeString(this.termsConditionsUrl);
        dest.writeSerializable(this.validity);
    }

    public PurchaseInfo(Parcel in) {
        this.id = in.readString();
        this.searchId = in.readString();
        this.partner = in.readString();
        // This cast relies on the slot holding an Integer or null.
        this.price = (Integer) in.readSerializable();
        this.prices = in.readParcelable(MaasOrderPrices.class.getClassLoader());
        this.termsConditionsUrl = in.readString();
        this.validity = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<PurchaseInfo> CREATOR = new Parcelable.Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel source) {
            return new PurchaseInfo(source);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
}
