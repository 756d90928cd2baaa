package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * One ride offer: car attributes, offer manager, departure time, purchase info and driver ETA.
 */
@SuppressWarnings({"NullableProblems", "unused"})
public class VTCSearchResponseElement implements Parcelable {
    public VTCAttributes carAttributes;
    public VTCOfferManager vtcOfferManager;
    public DateTime departureDateTime;
    public PurchaseInfo purchase;
    public Integer driverETA;

    public VTCSearchResponseElement() {}

    public static final Parcelable.Creator<VTCSearchResponseElement> CREATOR = new Parcelable.Creator<VTCSearchResponseElement>() {
        @Override
        public VTCSearchResponseElement createFromParcel(Parcel parcel) {
            return new VTCSearchResponseElement(parcel);
        }

        @Override
        public VTCSearchResponseElement[] newArray(int size) {
            return new VTCSearchResponseElement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // The field order here is the wire format. The Parcel constructor must read the five fields
    // back in exactly this sequence.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(carAttributes, i);
        parcel.writeParcelable(vtcOfferManager, i);
        // DateTime and Integer go through Java serialization, so null values survive. The reader
        // casts them back.
        parcel.writeSerializable(departureDateTime);
        parcel.writeParcelable(purchase, i);
        parcel.writeSerializable(driverETA);
    }

    public VTCSearchResponseElement(Parcel parcel) {
        // Each nested Parcelable is read with its own class's loader so the Parcel can instantiate
        // it.
        carAttributes = parcel.readParcelable(VTCAttributes.class.getClassLoader());
        vtcOfferManager = parcel.readParcelable(VTCOfferManager.class.getClassLoader());
        departureDateTime = (DateTime) parcel.readSerializable();
        purchase = parcel.readParcelable(PurchaseInfo.class.getClassLoader());
        driverETA = (Integer) parcel.readSerializable();
    }
}
