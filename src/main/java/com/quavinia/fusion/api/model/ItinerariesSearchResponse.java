package com.quavinia.fusion.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable search result. writeToParcel and the Parcel constructor must list fields in the same
 * order with matching methods: typed list, string list, parcelable or int.
 */
public class ItinerariesSearchResponse implements Parcelable
{
    /**
     * Main message to display.
     */
    public DisruptionMessage message;

    /**
     * Macro-level disruptions to display.
     */
    public List<Disruption> globalDisruptions;

    /**
     * List of itineraries found.
     */
    public List<Itinerary> itineraries;

    /**
     * Alternate itineraries: during the next slices or close to previous ones.
     */
    public AlternateItineraries alternateItineraries;

    /**
     * List of SIMs
     */
    public List<String> sims;

    /**
     * List of links on SIMs in web private space
     */
    public List<SimLink> simsLinks;

    /**
     * True if we are in alternative mode: if an alternative itinerary is the only existing itinerary.
     */
    public boolean alternative = false;

    /**
     * LIst of line labels disrupted along the itinerary.
     */
    public List<String> disruptedLines;

    /**
     * List of exclusions sent on the request.
     */
    public List<Exclusion> exclusions;

    /**
     * List of botched exclusions in the request.
     */
    public List<Exclusion> appliedExclusions;

    /**
     * List of train stations exclusions sent in the request.
     */
    public List<StationExclusion> trainStationExclusions;

    /**
     * The train station exclusion that was sent on this request.
     */
    public StationExclusion appliedTrainStationExclusion;

    /**
     * List of urban station exclusions sent in the request.
     */
    public List<StationExclusion> urbanStationExclusions;

    /**
     * The list of urban station exclusions that were sent in this request.
     */
    public List<StationExclusion> appliedUrbanStationExclusions;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(message, flags);
        dest.writeTypedList(globalDisruptions);
        dest.writeTypedList(itineraries);
        dest.writeParcelable(alternateItineraries, flags);
        dest.writeStringList(sims);
        dest.writeTypedList(simsLinks);
        // The primitive flag travels as 1 or 0, and only 1 reads back as true.
        dest.writeInt(alternative ? 1 : 0);
        dest.writeStringList(disruptedLines);
        dest.writeTypedList(exclusions);
        dest.writeTypedList(appliedExclusions);
        dest.writeTypedList(trainStationExclusions);
        dest.writeParcelable(appliedTrainStationExclusion, flags);
        dest.writeTypedList(urbanStationExclusions);
        dest.writeTypedList(appliedUrbanStationExclusions);
    }

    /**
     * Instantiates a new ItinerariesSearchResponse, with data extracted from the Parcel.
     *
     * @param in The parcel to construct the instance from.
     */
    public ItinerariesSearchResponse(Parcel in)
    {
        // Reads the message first, then prepares the list that the next line fills; both
        // statements share this line.
        message = in.readParcelable(DisruptionMessage.class.getClassLoader());        globalDisruptions = new ArrayList<>();

        in.readTypedList(globalDisruptions, Disruption.CREATOR);
        // Every list field is rebuilt as a new ArrayList, so none is null after unparceling. A
        // list written as null comes back empty.
        itineraries = new ArrayList<>();
        in.readTypedList(itineraries, Itinerary.CREATOR);
        // Reads alternateItineraries, then prepares the sims list filled on the next line.
        alternateItineraries = in.readParcelable(AlternateItineraries.class.getClassLoader());        sims = new ArrayList<>();

        in.readStringList(sims);
        simsLinks = new ArrayList<>();
        in.readTypedList(simsLinks, SimLink.CREATOR);
        // Reads the flag, then prepares disruptedLines for the next line.
        alternative = in.readInt() == 1;        disruptedLines = new ArrayList<>();

        in.readStringList(disruptedLines);
        exclusions = new ArrayList<>();
        in.readTypedList(exclusions, Exclusion.CREATOR);
        appliedExclusions = new ArrayList<>();
        in.readTypedList(appliedExclusions, Exclusion.CREATOR);
        trainStationExclusions = new ArrayList<>();
        in.readTypedList(trainStationExclusions, StationExclusion.CREATOR);
        // Reads the single applied station exclusion, then prepares urbanStationExclusions. Its
        // place between the two station lists must match writeToParcel.
        appliedTrainStationExclusion = in.readParcelable(StationExclusion.class.getClassLoader());        urbanStationExclusions = new ArrayList<>();
        in.readTypedList(urbanStationExclusions, StationExclusion.CREATOR);
        appliedUrbanStationExclusions = new ArrayList<>();
        in.readTypedList(appliedUrbanStationExclusions, StationExclusion.CREATOR);
    }

    public ItinerariesSearchResponse()
    {
    }

    /**
     * Creator used to unparcel instances of this class.
     */
    public static final Creator<ItinerariesSearchResponse> CREATOR = new Creator<ItinerariesSearchResponse>()
    {

        @Override
        public ItinerariesSearchResponse createFromParcel(Parcel in)
        {
            return new ItinerariesSearchResponse(in);
        }

        @Override
        public ItinerariesSearchResponse[] newArray(int size)
        {
            return new ItinerariesSearchResponse[size];
        }
    };
}
