package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Parcel layout is four typed lists in declared order, then the pollution Parcelable. Reader
 * and writer must agree on it.
 */
public class PoisAroundMeResponse implements Parcelable {

    public List<VehicleLocation> freeFloating;
    public List<Location> poiStations;
    public List<PoiAgency> poiAgencies;
    public List<PoiStop> poiStops;
    public Pollution pollution;

    public PoisAroundMeResponse(Parcel parcel) {
        this.freeFloating = new ArrayList<>();
        // Each list is rebuilt with its own element CREATOR, and a null list on the writing side
        // arrives empty.
        parcel.readTypedList(this.freeFloating, VehicleLocation.CREATOR);
        this.poiStations = new ArrayList<>();
        parcel.readTypedList(this.poiStations, Location.CREATOR);
        this.poiAgencies = new ArrayList<>();
        parcel.readTypedList(this.poiAgencies, PoiAgency.CREATOR);
        this.poiStops = new ArrayList<>();
        parcel.readTypedList(this.poiStops, PoiStop.CREATOR);

        // Read last because writeToParcel writes it last; a null pollution stays null.
        this.pollution = parcel.readParcelable(Pollution.class.getClassLoader());
    }

    public PoisAroundMeResponse() {
    }

    public static final Creator<PoisAroundMeResponse> CREATOR = new Creator<PoisAroundMeResponse>() {
        @Override
        public PoisAroundMeResponse createFromParcel(Parcel source) {
            return new PoisAroundMeResponse(source);
        }

        @Override
        public PoisAroundMeResponse[] newArray(int size) {
            return new PoisAroundMeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.freeFloating);
        out.writeTypedList(this.poiStations);
        out.writeTypedList(this.poiAgencies);
        out.writeTypedList(this.poiStops);
        out.writeParcelable(this.pollution, flags);
    }
}
