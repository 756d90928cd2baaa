package com.quavinia.fusion.common.ui.viewmodel.itinerary;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.ui.component.origindestination.ODComponentDisruptionType;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.ItineraryOriginDestinationViewModel;
import com.quavinia.fusion.feature.oddisruption.business.ODDisruptionBusinessService;

import org.joda.time.DateTime;

/**
 * The header's own date and disruption getters, which its binding (fragment_itinerary_header)
 * reads; the base class has no such getters to override.
 */
public class HeaderItineraryOriginDestinationViewModel extends ItineraryOriginDestinationViewModel {

    private boolean timerLoadingPending = true;
    private ODDisruptionBusinessService disruptionService = new ODDisruptionBusinessService();

    public HeaderItineraryOriginDestinationViewModel(Itinerary itinerary) {
        super(itinerary);
    }

    public boolean displayTimerLoading() {
        // Returns true only on the first call after construction, so the loading timer is shown
        // once.
        final boolean display = timerLoadingPending;
        timerLoadingPending = false;
        return display;
    }

    public DateTime getDisruptedArrivalDate() {
        if (!isDisruptedArrivalDateVisible())
            return null;
        return mDisruptedArrivalDate;
    }

    public DateTime getDisruptedDepartureDate() {
        // For a Transilien departure the disrupted time is moved into the theoretical date
        // instead, so it is not returned here.
        if (isDepartureTransilien())
            return null;
        return mDisruptedDepartureDate;
    }

    public ODComponentDisruptionType getDisruptionTypeArrival() {
        // Uses the overridden getters, so the Transilien substitutions also affect the disruption
        // type.
        return this.disruptionService.getDisruptionTypeArrival(mItinerary, mCardContext, getTheoricalArrivalDate(), getPtaArrivalDate(), getDisruptedArrivalDate());
    }

    public ODComponentDisruptionType getDisruptionTypeDeparture() {
        return this.disruptionService.getDisruptionTypeDeparture(mItinerary, mCardContext, getTheoricalDepartureDate(), getPtaDepartureDate(), getDisruptedDepartureDate());
    }

    public DateTime getPtaArrivalDate() {
        return mPtaArrivalDate;
    }

    public DateTime getPtaDepartureDate() {
        return mPtaDepartureDate;
    }

    public DateTime getTheoricalArrivalDate() {
        // For a Transilien departure the disrupted time, when present, is shown as the theoretical
        // one; otherwise the planned date is returned.
        if (isDepartureTransilien() && mDisruptedArrivalDate != null)
            return mDisruptedArrivalDate;
        return mTheoricalArrivalDate;
    }

    public DateTime getTheoricalDepartureDate() {
        if (isDepartureTransilien() && mDisruptedDepartureDate != null)
            return mDisruptedDepartureDate;
        return mTheoricalDepartureDate;
    }
}
