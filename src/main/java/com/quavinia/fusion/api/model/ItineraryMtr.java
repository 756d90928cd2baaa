package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of place ids. Both strings may be null and read back as null.
 */
public class ItineraryMtr implements Parcelable
{

    /**
     * Id du lieu de départ
     */
    public String idLieuDepart;

    /**
     * Id du lieu d'arrivée
     */
    public String idLieuDestination;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The departure id is written before the destination id, and the Parcel constructor must
        // read them in that order.
        dest.writeString(idLieuDepart);
        dest.writeString(idLieuDestination);
    }

    /**
     * Instantiates a new ItineraryMtr, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItineraryMtr(Parcel in)
    {
        idLieuDepart = in.readString();
        idLieuDestination = in.readString();
    }

    public ItineraryMtr()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItineraryMtr> CREATOR = new Creator<ItineraryMtr>()
    {

        @Override
        public ItineraryMtr createFromParcel(Parcel in)
        {
            return new ItineraryMtr(in);
        }

        @Override
        public ItineraryMtr[] newArray(int size)
        {
            return new ItineraryMtr[size];
        }
    };
}
