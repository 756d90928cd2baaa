package com.quavinia.fusion.feature.order.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.DematCardType;
import com.quavinia.fusion.api.model.MTicket;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.Placement;

/**
 * Passenger, placement, ticket and card type bundled so they can be passed through a Parcel.
 */
public class PassengerData implements Parcelable {

    public Passenger passenger;
    public Placement placement;
    public MTicket ticket;
    public DematCardType dematCardType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The write order must match the read order in the Parcel constructor. Null fields are
        // written as null markers and read back as null.
        out.writeParcelable(this.passenger, 0);
        out.writeParcelable(this.placement, 0);
        out.writeParcelable(this.ticket, 0);
        out.writeSerializable(this.dematCardType);
    }

    public PassengerData() {
    }

    public PassengerData(final Parcel in) {
        this.passenger = in.readParcelable(Passenger.class.getClassLoader());
        this.placement = in.readParcelable(Placement.class.getClassLoader());
        this.ticket = in.readParcelable(MTicket.class.getClassLoader());
        // The card type travels through Java serialization rather than Parcelable.
        this.dematCardType = (DematCardType) in.readSerializable();
    }

    public static final Parcelable.Creator<PassengerData> CREATOR = new Parcelable.Creator<PassengerData>() {
        @Override
        public PassengerData createFromParcel(final Parcel source) {
            return new PassengerData(source);
        }

        @Override
        public PassengerData[] newArray(final int size) {
            return new PassengerData[size];
        }
    };
}
