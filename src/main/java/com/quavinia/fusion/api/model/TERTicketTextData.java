package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable text block of a ticket. The strings come first, then the two typed lists, in the same
 * order on both sides.
 */
public class TERTicketTextData implements Parcelable {
    public String title;
    public String ctcr;
    public String terminalAndTCN;
    public String validityPeriodLabel;
    public String direction;
    public String via;
    public String sellConditions;
    public String terConditions;
    public String productConditions;
    public List<TERBeneficiary> beneficiaries;
    public List<TERSecondaryService> secondaryServices;

    public TERTicketTextData() {
    }

    public TERTicketTextData(Parcel in) {
        this.title = in.readString();
        this.ctcr = in.readString();
        this.terminalAndTCN = in.readString();
        this.validityPeriodLabel = in.readString();
        this.direction = in.readString();
        this.via = in.readString();
        this.sellConditions = in.readString();
        this.terConditions = in.readString();
        this.productConditions = in.readString();
        // Each list starts empty and is filled in place, so after unparcelling beneficiaries and
        // secondaryServices are never null, even when null was written.
        this.beneficiaries = new ArrayList<>();
        in.readTypedList(this.beneficiaries, TERBeneficiary.CREATOR);
        this.secondaryServices = new ArrayList<>();
        // The element CREATOR must match the type written at this position, or the parcel is
        // misread.
        in.readTypedList(this.secondaryServices, TERSecondaryService.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.ctcr);
        dest.writeString(this.terminalAndTCN);
        dest.writeString(this.validityPeriodLabel);
        dest.writeString(this.direction);
        dest.writeString(this.via);
        dest.writeString(this.sellConditions);
        dest.writeString(this.terConditions);
        dest.writeString(this.productConditions);
        dest.writeTypedList(this.beneficiaries);
        dest.writeTypedList(this.secondaryServices);
    }

    public static final Parcelable.Creator<TERTicketTextData> CREATOR = new Parcelable.Creator<TERTicketTextData>() {
        @Override
        public TERTicketTextData createFromParcel(Parcel source) {
            return new TERTicketTextData(source);
        }

        @Override
        public TERTicketTextData[] newArray(int size) {
            return new TERTicketTextData[size];
        }
    };
}
