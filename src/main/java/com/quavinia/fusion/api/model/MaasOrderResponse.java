/*
 * Models an order as answered by the server: ids, tickets, status, booking date, prices, card,
 * itinerary, type, customer, details, extra info, a cancellable flag and card authentication data.
 * It crosses a Parcel field by field using five mechanisms: strings, a typed list, Java
 * serialization for enums and DateTime, writeValue for boxed values, and nested Parcelables given
 * the same flags. The parcel constructor reads all fifteen slots in exactly the order that
 * writeToParcel writes them.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A MaaS order as the server answers it.
 */
public class MaasOrderResponse implements Parcelable {

    public String id;
    public String partner;
    public List<MaasTransaction> transactions;
    public MaasOrderStatus status;
    public DateTime bookingDate;
    /**
     * A single boxed amount kept apart from the breakdown in prices. Each is parcelled separately,
     * and either may be null.
     */
    public Integer price;
    public MaasOrderPrices prices;
    public CreditCard creditCard;
    public MaasOrderItinerary itinerary;
    public MaasOrderType type;
    public OrderCustomer customer;
    public OrderDetailInfo detailInfo;
    public FFVInfo ffvInformation;
    /**
     * Boxed so that a missing answer stays null. writeValue and readValue keep null, where a
     * primitive boolean would only ever read back true or false.
     */
    public Boolean cancellable;
    public Payment3DSecure payment3dSecure;

    public MaasOrderResponse() {
    }

    /**
     * Reads each slot with the same mechanism, and in the same position, as writeToParcel. A new
     * field has to be inserted at the same place on both sides, or every later read meets the
     * wrong slot.
     */
    public MaasOrderResponse(Parcel in) {
        id = in.readString();
        partner = in.readString();
        // Null when the transaction list was written as null, and empty when it was written empty.
        transactions = in.createTypedArrayList(MaasTransaction.CREATOR);
        status = (MaasOrderStatus) in.readSerializable();
        bookingDate = (DateTime) in.readSerializable();
        price = (Integer) in.readValue(Integer.class.getClassLoader());
        prices = in.readParcelable(MaasOrderPrices.class.getClassLoader());
        creditCard = in.readParcelable(CreditCard.class.getClassLoader());
        itinerary = in.readParcelable(MaasOrderItinerary.class.getClassLoader());
        type = (MaasOrderType) in.readSerializable();
        customer = in.readParcelable(OrderCustomer.class.getClassLoader());
        detailInfo = in.readParcelable(OrderDetailInfo.class.getClassLoader());
        ffvInformation = in.readParcelable(FFVInfo.class.getClassLoader());
        cancellable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        payment3dSecure = in.readParcelable(Payment3DSecure.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaasOrderResponse> CREATOR = new Parcelable.Creator<MaasOrderResponse>() {
        public MaasOrderResponse createFromParcel(Parcel in) {
            return new MaasOrderResponse(in);
        }

        public MaasOrderResponse[] newArray(int size) {
            return new MaasOrderResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(partner);
        dest.writeTypedList(transactions);
        dest.writeSerializable(status);
        dest.writeSerializable(bookingDate);
        dest.writeValue(price);
        dest.writeParcelable(prices, flags);
        dest.writeParcelable(creditCard, flags);
        dest.writeParcelable(itinerary, flags);
        dest.writeSerializable(type);
        dest.writeParcelable(customer, flags);
        dest.writeParcelable(detailInfo, flags);
        dest.writeParcelable(ffvInformation, flags);
        dest.writeValue(cancellable);
        dest.writeParcelable(payment3dSecure, flags);
    }
}
