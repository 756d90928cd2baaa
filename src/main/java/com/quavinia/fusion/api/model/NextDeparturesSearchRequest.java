package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Search request parcelled field by field. Subclasses append their own fields after these, so this
 * order fixes their offsets too.
 */
public class NextDeparturesSearchRequest implements Parcelable {

    public AutocompleteProposal origin;
    public AutocompleteProposal destination;
    public DateTime date;
    public List<TransportType> filteredTransportTypes;
    public List<TransportType> includedTransportTypes;
    public List<Exclusion> exclusions;
    public StationExclusion trainStationExclusion;
    public List<StationExclusion> urbanStationExclusions;

    public NextDeparturesSearchRequest() {}

    // Parcelling part
    public NextDeparturesSearchRequest(Parcel in){

        // origin and destination are written with their class name, and either may be null.
        origin = in.readParcelable(AutocompleteProposal.class.getClassLoader());

        destination = in.readParcelable(AutocompleteProposal.class.getClassLoader());

        date = (DateTime) in.readSerializable();

        // Unchecked cast, so the element types of the list are not verified here.
        filteredTransportTypes = (List<TransportType>) in.readSerializable();

        includedTransportTypes = (List<TransportType>) in.readSerializable();

        // A null exclusions list and an empty one both come back as an empty list.
        exclusions = new ArrayList<>();
        in.readTypedList(exclusions, Exclusion.CREATOR);

        // A single nullable parcelable, unlike urbanStationExclusions, which travels as a typed
        // list.
        trainStationExclusion = in.readParcelable(StationExclusion.class.getClassLoader());

        urbanStationExclusions = new ArrayList<>();
        in.readTypedList(urbanStationExclusions, StationExclusion.CREATOR);

    }

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(origin, flags);

        dest.writeParcelable(destination, flags);

        dest.writeSerializable(date);

        // The list must be a Serializable implementation such as ArrayList, or this cast throws
        // ClassCastException. It is read back as the same implementation.
        dest.writeSerializable((Serializable) filteredTransportTypes);

        dest.writeSerializable((Serializable) includedTransportTypes);

        dest.writeTypedList(exclusions);

        dest.writeParcelable(trainStationExclusion, flags);

        dest.writeTypedList(urbanStationExclusions);

    }

    public static final Parcelable.Creator<NextDeparturesSearchRequest> CREATOR = new Parcelable.Creator<NextDeparturesSearchRequest>() {
        public NextDeparturesSearchRequest createFromParcel(Parcel in) {
            return new NextDeparturesSearchRequest(in);
        }

        public NextDeparturesSearchRequest[] newArray(int size) {
            return new NextDeparturesSearchRequest[size];
        }
    };

}
