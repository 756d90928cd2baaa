package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Search parameters parcelled field by field. writeToParcel and the Parcel constructor must keep
 * the same order.
 */
public class Journey implements Parcelable{
    public AutocompleteProposal origin;
    public AutocompleteProposal destination;

    public List<TransportType> filteredTransportTypes;
    public List<TransportType> includedTransportTypes;
    public List<Exclusion> exclusions;
    public StationExclusion trainStationExclusion;
    public List<StationExclusion> urbanStationExclusions;

    public Boolean directItinerary = null;

    public List<String> choosenLines;

    public List<String> filteredLines;

    public Journey(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        // Transport type lists must be Serializable lists. A null list is written and read back as
        // null.
        dest.writeSerializable((Serializable) this.filteredTransportTypes);
        dest.writeSerializable((Serializable) this.includedTransportTypes);
        // Typed lists and string lists written as null come back as empty lists, because the
        // reader creates them before filling.
        dest.writeTypedList(this.exclusions);
        dest.writeParcelable(this.trainStationExclusion, flags);
        dest.writeTypedList(this.urbanStationExclusions);
        // Tri-state: null means not set, and that is kept through the parcel.
        dest.writeSerializable(this.directItinerary);
        dest.writeStringList(this.choosenLines);
        dest.writeStringList(this.filteredLines);
    }

    public Journey(Parcel in) {
        this.origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());
        this.filteredTransportTypes = (List<TransportType>) in.readSerializable();
        this.includedTransportTypes = (List<TransportType>) in.readSerializable();
        this.exclusions = new ArrayList<>();
        in.readTypedList(this.exclusions, Exclusion.CREATOR);
        this.trainStationExclusion = in.readParcelable(StationExclusion.class.getClassLoader());
        this.urbanStationExclusions = new ArrayList<>();
        in.readTypedList(this.urbanStationExclusions, StationExclusion.CREATOR);
        this.directItinerary = (Boolean) in.readSerializable();
        this.choosenLines = new ArrayList<>();
        in.readStringList(this.choosenLines);
        this.filteredLines = new ArrayList<>();
        in.readStringList(this.filteredLines);
    }

    public static final Creator<Journey> CREATOR = new Creator<Journey>() {
        @Override
        public Journey createFromParcel(Parcel source) {
            return new Journey(source);
        }

        @Override
        public Journey[] newArray(int size) {
            return new Journey[size];
        }
    };
}
