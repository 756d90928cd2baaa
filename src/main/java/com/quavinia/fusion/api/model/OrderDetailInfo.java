package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All four fields are strings, so any drift between write order and read order would pass silently
 * and mix URLs with order numbers.
 */
public class OrderDetailInfo implements Parcelable {

    public OrderDetailInfo() {
    }

    /**
     * Url de la FaQ
     */
    public String faqUrl;

    /**
     * Url des CGV
     */
    public String termsUrl;

    /**
     * Numéro de commande partenaire
     */
    public String partnerOrderId;

    /**
     * Numéro de commande partenaire à afficher aux utilisateurs
     * Valeur nulle si equivalent à la valeur partnerOrderId
     * (càd quand numéro de commande numérique ou non dispo)
     */
    public String displayPartnerOrderId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.faqUrl);
        dest.writeString(this.termsUrl);
        dest.writeString(this.partnerOrderId);
        // Keeps null as null, so the "same as partnerOrderId" case survives parcelling.
        dest.writeString(this.displayPartnerOrderId);
    }

    public OrderDetailInfo(Parcel in) {
        this.faqUrl = in.readString();
        this.termsUrl = in.readString();
        this.partnerOrderId = in.readString();
        this.displayPartnerOrderId = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailInfo> CREATOR = new Parcelable.Creator<OrderDetailInfo>() {
        @Override
        public OrderDetailInfo createFromParcel(Parcel source) {
            return new OrderDetailInfo(source);
        }

        @Override
        public OrderDetailInfo[] newArray(int size) {
            return new OrderDetailInfo[size];
        }
    };
}
