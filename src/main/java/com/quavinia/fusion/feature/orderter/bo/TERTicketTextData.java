package com.quavinia.fusion.feature.orderter.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.TERBeneficiary;
import com.quavinia.fusion.api.model.TERSecondaryService;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable copy of the API model of the same name, so ticket text can be passed in Intents and
 * Bundles.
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
    public List<TERSecondaryService> secondaryService;

    /**
     * The two lists are assigned, not copied, so this object shares them with the source model.
     */
    public TERTicketTextData(com.quavinia.fusion.api.model.TERTicketTextData terTicketTextData) {
        this.title = terTicketTextData.title;
        this.ctcr = terTicketTextData.ctcr;
        this.terminalAndTCN = terTicketTextData.terminalAndTCN;
        this.validityPeriodLabel = terTicketTextData.validityPeriodLabel;
        this.direction = terTicketTextData.direction;
        this.via = terTicketTextData.via;
        this.sellConditions = terTicketTextData.sellConditions;
        this.terConditions = terTicketTextData.terConditions;
        this.productConditions = terTicketTextData.productConditions;
        this.beneficiaries = terTicketTextData.beneficiaries;
        this.secondaryService = terTicketTextData.secondaryServices;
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
        dest.writeTypedList(this.secondaryService);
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
        // readTypedList fills an existing list, so fresh lists are created first. After
        // unparcelling, neither list is ever null.
        this.beneficiaries = new ArrayList<>();
        in.readTypedList(this.beneficiaries, TERBeneficiary.CREATOR);
        this.secondaryService = new ArrayList<>();
        in.readTypedList(this.secondaryService, TERSecondaryService.CREATOR);
    }

    public static final Parcelable.Creator<TERTicketTextData> CREATOR = new Parcelable.Creator<TERTicketTextData>() {
        @Override
        public TERTicketTextData createFromParcel(Parcel source) {return new TERTicketTextData(source);}

        @Override
        public TERTicketTextData[] newArray(int size) {return new TERTicketTextData[size];}
    };
}
