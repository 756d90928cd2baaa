package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the purchases of one itinerary step as a typed list of PurchaseInfo.
 */
public class PurchasesItineraryStep implements Parcelable {
    public List<PurchaseInfo> purchase;

    public PurchasesItineraryStep(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.purchase);
    }

    public PurchasesItineraryStep(Parcel in) {
        // The list is created here, so a null purchase list comes back empty. Each element is
        // rebuilt through PurchaseInfo.CREATOR, so PurchaseInfo's own field order applies.
        this.purchase = new ArrayList<PurchaseInfo>();
        in.readTypedList(this.purchase, PurchaseInfo.CREATOR);
    }

    public static final Parcelable.Creator<PurchasesItineraryStep> CREATOR = new Parcelable.Creator<PurchasesItineraryStep>() {
        @Override
        public PurchasesItineraryStep createFromParcel(Parcel source) {
            return new PurchasesItineraryStep(source);
        }

        @Override
        public PurchasesItineraryStep[] newArray(int size) {
            return new PurchasesItineraryStep[size];
        }
    };
}
