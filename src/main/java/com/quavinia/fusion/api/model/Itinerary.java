package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Parcelable itinerary with 26 fields. writeToParcel and the Parcel constructor must keep the same
 * order and matching methods, since one slip misaligns every later field.
 */
public class Itinerary implements Parcelable
{

    /**
     * Correlation id
     */
    public String correlationId;

    /**
     * Group id
     */
    public String groupId;

    /**
     * Origin
     */
    public Location origin;

    /**
     * Destination
     */
    public Location destination;

    /**
     * Departure date of this trip. Using scheduled time.
     */
    public DateTime departureDate;

    /**
     * Actual departure date if available
     */
    public DateTime actualDepartureDate;

    /**
     * PTA departure date if available
     */
    public DateTime ptaDepartureDate;

    /**
     * Arrival date
     */
    public DateTime arrivalDate;

    /**
     * Actual arrival date if available
     */
    public DateTime actualArrivalDate;

    /**
     * PTA arrival date if available
     */
    public DateTime ptaArrivalDate;

    /**
     * Duration in second
     */
    public int duration;

    /**
     * Walking time in seconds
     */
    public Integer walkingTime;

    /**
     * True if an alert is active for this itinerary
     */
    public Boolean alertIsActive;

    /**
     * Steps
     */
    public List<ItineraryStep> itinerarySteps;

    /**
     * type of the itinerary
     */
    public ReferentielType referentielType;

    /**
     * CO2, in g
     */
    public Double co2;

    /**
     * Repetition
     */
    public ItineraryRepetition repetition;

    /**
     * Whether the itinerary is the default preferred itinerary (only for routing case)
     */
    public Boolean preferred;

    /**
     * The category of the itinerary
     */
    public ItineraryAssistantCategory assistantCategory;

    /**
     * The list of categories of the itinerary
     */
    public List<ItineraryCategory> categories;

    /**
     * The old category used for TER app
     */
    public ItineraryCategory category;

    /**
     * List of warnings
     */
    public List<ItineraryWarning> warnings;

    /**
     * TER sale eligibility infos
     */
    public TERSaleEligibility terSaleEligibility;

    /**
     * The shape
     */
    public Shape shape;

    /**
     * IVTS itinerary
     */
    public Boolean ivts;

    /**
     * Id of this itinerary in previous search.
     */
    public String externalId;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(correlationId);
        dest.writeString(groupId);
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(destination, flags);
        dest.writeSerializable(departureDate);
        dest.writeSerializable(actualDepartureDate);
        dest.writeSerializable(ptaDepartureDate);
        dest.writeSerializable(arrivalDate);
        dest.writeSerializable(actualArrivalDate);
        dest.writeSerializable(ptaArrivalDate);
        // duration is a primitive and cannot be null, so it uses writeInt.
        dest.writeInt(duration);
        // walkingTime, alertIsActive, co2, preferred and ivts are wrappers. Serialization keeps
        // null distinct from 0 or false.
        dest.writeSerializable(walkingTime);
        dest.writeSerializable(alertIsActive);
        dest.writeTypedList(itinerarySteps);
        dest.writeSerializable(referentielType);
        dest.writeSerializable(co2);
        dest.writeParcelable(repetition, flags);
        dest.writeSerializable(preferred);
        dest.writeSerializable(assistantCategory);
        // categories must be a Serializable list such as ArrayList, or the cast throws.
        dest.writeSerializable((Serializable) this.categories);
        dest.writeSerializable(category);
        dest.writeTypedList(warnings);
        dest.writeParcelable(terSaleEligibility, flags);
        dest.writeParcelable(shape, flags);
        dest.writeSerializable(ivts);
        dest.writeString(externalId);
    }

    /**
     * Instantiates a new Itinerary, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public Itinerary(Parcel in)
    {
        correlationId = in.readString();
        groupId = in.readString();
        origin = in.readParcelable(Location.class.getClassLoader());
        destination = in.readParcelable(Location.class.getClassLoader());
        departureDate = (DateTime) in.readSerializable();
        actualDepartureDate = (DateTime) in.readSerializable();
        ptaDepartureDate = (DateTime) in.readSerializable();
        arrivalDate = (DateTime) in.readSerializable();
        actualArrivalDate = (DateTime) in.readSerializable();
        ptaArrivalDate = (DateTime) in.readSerializable();
        duration = in.readInt();
        walkingTime = (Integer) in.readSerializable();
        alertIsActive = (Boolean) in.readSerializable();
        // Typed lists come back as fresh non-null ArrayLists, and a list written as null reads
        // back empty.
        itinerarySteps = new ArrayList<>();
        in.readTypedList(itinerarySteps, ItineraryStep.CREATOR);
        referentielType = (ReferentielType) in.readSerializable();
        co2 = (Double) in.readSerializable();
        repetition = in.readParcelable(ItineraryRepetition.class.getClassLoader());
        preferred = (Boolean) in.readSerializable();
        assistantCategory = (ItineraryAssistantCategory) in.readSerializable();
        // Unchecked cast: element types are not verified on reading.
        categories = (List<ItineraryCategory>) in.readSerializable();
        category = (ItineraryCategory) in.readSerializable();
        warnings = new ArrayList<>();
        in.readTypedList(warnings, ItineraryWarning.CREATOR);
        terSaleEligibility = in.readParcelable(TERSaleEligibility.class.getClassLoader());
        shape = in.readParcelable(Shape.class.getClassLoader());
        ivts = (Boolean) in.readSerializable();
        externalId = in.readString();
    }

    /**
     * These defaults apply only to instances built here; the Parcel constructor keeps whatever was
     * written, including null. The two categories default differently, to NONE and OTHER.
     */
    public Itinerary()
    {
        // default values
        assistantCategory = ItineraryAssistantCategory.NONE;
        category = ItineraryCategory.OTHER;
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<Itinerary> CREATOR = new Creator<Itinerary>()
    {

        @Override
        public Itinerary createFromParcel(Parcel in)
        {
            return new Itinerary(in);
        }

        @Override
        public Itinerary[] newArray(int size)
        {
            return new Itinerary[size];
        }
    };
}
