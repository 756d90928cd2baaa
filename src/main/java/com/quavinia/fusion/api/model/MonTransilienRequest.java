/*
 * Bundles four lists for an import request: alerts, stations, itineraries and journeys, each typed
 * by its own element class. Each list is written with writeTypedList and read with
 * createTypedArrayList through its element's CREATOR, in the fixed order alerts, stations,
 * itineraries, journeys.
 */
package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Transilien preferences sent for import: alerts, stations, itineraries and journeys.
 */
public class MonTransilienRequest implements Parcelable {

    public List<AlertMtr> alertes;
    public List<StationMtr> gares;
    public List<ItineraryMtr> itineraires;
    public List<JourneyMtr> trajets;

    public MonTransilienRequest() {
    }

    public MonTransilienRequest(Parcel in) {
        // A null list comes back as null and an empty list as empty, so each of the four lists has
        // to be checked on its own.
        alertes = in.createTypedArrayList(AlertMtr.CREATOR);
        gares = in.createTypedArrayList(StationMtr.CREATOR);
        itineraires = in.createTypedArrayList(ItineraryMtr.CREATOR);
        trajets = in.createTypedArrayList(JourneyMtr.CREATOR);
    }

    public static final Parcelable.Creator<MonTransilienRequest> CREATOR = new Parcelable.Creator<MonTransilienRequest>() {
        public MonTransilienRequest createFromParcel(Parcel in) {
            return new MonTransilienRequest(in);
        }

        public MonTransilienRequest[] newArray(int size) {
            return new MonTransilienRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(alertes);
        dest.writeTypedList(gares);
        dest.writeTypedList(itineraires);
        dest.writeTypedList(trajets);
    }
}
