package com.quavinia.fusion.feature.alert.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavinia.fusion.api.model.ItineraryAlerts;

/**
 * Pairs a local database row id with its alerts so both can travel together in a Parcel.
 */
public class IdentifiedItineraryAlerts implements Parcelable {
    public final long id;
    public final ItineraryAlerts itineraryAlerts;

    public IdentifiedItineraryAlerts(long id, ItineraryAlerts itineraryAlerts) {
        this.id = id;
        this.itineraryAlerts = itineraryAlerts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: id first, then alerts.
        dest.writeLong(this.id);
        dest.writeParcelable(this.itineraryAlerts, flags);
    }

    protected IdentifiedItineraryAlerts(Parcel in) {
        this.id = in.readLong();
        // The ItineraryAlerts class loader is needed to rebuild the nested Parcelable.
        this.itineraryAlerts = in.readParcelable(ItineraryAlerts.class.getClassLoader());
    }

    public static final Creator<IdentifiedItineraryAlerts> CREATOR = new Creator<IdentifiedItineraryAlerts>() {
        @Override
        public IdentifiedItineraryAlerts createFromParcel(Parcel source) {
            return new IdentifiedItineraryAlerts(source);
        }

        @Override
        public IdentifiedItineraryAlerts[] newArray(int size) {
            return new IdentifiedItineraryAlerts[size];
        }
    };
}
