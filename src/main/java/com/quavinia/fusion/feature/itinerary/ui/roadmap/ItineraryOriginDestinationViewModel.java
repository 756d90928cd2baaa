package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareObservableViewModel;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.common.util.Triple;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryCardContext;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import org.joda.time.DateTime;

/**
 * Header model for an itinerary's origin, destination and times. Main and secondary dates are
 * recomputed whenever the itinerary or the card context is set.
 */
public class ItineraryOriginDestinationViewModel extends ContextAwareObservableViewModel {

    protected Itinerary mItinerary;
    protected ItineraryCardContext mCardContext;

    protected DateTime mTheoricalDepartureDate;
    protected DateTime mTheoricalArrivalDate;
    protected DateTime mPtaDepartureDate;
    protected DateTime mPtaArrivalDate;

    protected DateTime mDisruptedDepartureDate;
    protected DateTime mDisruptedArrivalDate;

    private DateTime departureMainDate;
    private DateTime departureOtherDate;
    private DateTime arrivalMainDate;
    private DateTime arrivalOtherDate;

    private boolean departureDisrupted;
    private boolean arrivalDisrupted;

    private boolean departureCancelled;
    private boolean arrivalCancelled;

    // Cache the transilien value, so that we don't recompute it each time
    private Boolean arrivalTransilien;

    /**
     * While false, neither secondary date is reported visible, whatever the dates are.
     */
    private boolean datesAvailable = true;

    /**
     * setItinerary runs refreshDates with no card context yet, so the itinerary must not be null
     * and PTA and actual dates come from the itinerary itself.
     */
    public ItineraryOriginDestinationViewModel(final Itinerary itinerary) {
        setItinerary(itinerary);
    }

    private void refreshDates() {
        // Init main dates
        mTheoricalDepartureDate = mItinerary.departureDate;
        mTheoricalArrivalDate = mItinerary.arrivalDate;

        // A card context, when present, takes precedence over the itinerary's own PTA and actual
        // dates.
        if (mCardContext != null) {
            mPtaDepartureDate = mCardContext.getPtaDepartureDate();
            mPtaArrivalDate = mCardContext.getPtaArrivalDate();

            mDisruptedDepartureDate = mCardContext.getCountdownDepartureDate();
            mDisruptedArrivalDate = mCardContext.getCountdownArrivalDate();
        } else {
            mPtaDepartureDate = mItinerary.ptaDepartureDate;
            mPtaArrivalDate = mItinerary.ptaArrivalDate;

            mDisruptedDepartureDate = mItinerary.actualDepartureDate;
            mDisruptedArrivalDate = mItinerary.actualArrivalDate;
        }

        // Do not show the PTA date if it's the same as the planned date
        if (mPtaDepartureDate != null && mPtaDepartureDate.equals(mTheoricalDepartureDate)) {
            mPtaDepartureDate = null;
        }
        if (mPtaArrivalDate != null && mPtaArrivalDate.equals(mTheoricalArrivalDate)) {
            mPtaArrivalDate = null;
        }

        // Get the disruption info for the departure
        if (!ItineraryUtils.isFirstStepTransportationStep(mItinerary)) {
            departureDisrupted = false;
            departureMainDate = mTheoricalDepartureDate;
            departureOtherDate = null;
        } else {
            departureCancelled = ItineraryUtils.isDepartureCancelled(mItinerary, mCardContext);
            // A cancelled departure has no main date, and the planned date moves to the secondary
            // slot. isDepartureDateUpdated is then true, but the disrupted date stays hidden.
            if (departureCancelled) {
                departureMainDate = null;
                departureOtherDate = mItinerary.departureDate;
            } else {
                Triple<DateTime, DateTime, Boolean> datesAndStatus = TrainStopUtils.getDatesAndStatus(mTheoricalDepartureDate, mPtaDepartureDate, mDisruptedDepartureDate);
                // Flagged as disrupted only when both the itinerary-level check and the status
                // from getDatesAndStatus agree.
                departureDisrupted = ItineraryUtils.isDepartureDisrupted(mItinerary, mCardContext) && datesAndStatus.c;
                departureMainDate = datesAndStatus.a;
                departureOtherDate = datesAndStatus.b;
            }
        }

        // Get the disruption info for the arrival
        if (!ItineraryUtils.isLastStepTransportationStep(mItinerary)) {
            arrivalDisrupted = false;
            arrivalMainDate = mItinerary.arrivalDate;
            arrivalOtherDate = null;
        } else {
            arrivalCancelled = ItineraryUtils.isArrivalCancelled(mItinerary, mCardContext);
            if (arrivalCancelled) {
                arrivalMainDate = null;
                arrivalOtherDate = mItinerary.arrivalDate;
            } else {
                Triple<DateTime, DateTime, Boolean> datesAndStatus = TrainStopUtils.getDatesAndStatus(mTheoricalArrivalDate, mPtaArrivalDate, mDisruptedArrivalDate);
                arrivalDisrupted = ItineraryUtils.isArrivalDisrupted(mItinerary, mCardContext) && datesAndStatus.c;
                arrivalMainDate = datesAndStatus.a;
                arrivalOtherDate = datesAndStatus.b;
            }
        }
    }

    @Nullable
    public CharSequence getArrivalMainDate() {
        return arrivalMainDate == null ? null : TimeUtils.formatTime(getContext(), arrivalMainDate);
    }

    @Nullable
    public CharSequence getArrivalOtherDate() {
        return arrivalOtherDate == null ? null : TimeUtils.formatTime(getContext(), arrivalOtherDate);
    }

    /**
     * Returns an empty string when origin or destination is missing. Otherwise the cancellation or
     * delay wording is appended after each planned time.
     */
    public CharSequence getContentDescription() {
        if (mItinerary.origin == null || mItinerary.destination == null) {
            return "";
        }

        // Cancellation wins over delay. The delay wording reads out the main date, which is the
        // one shown in place of the planned time.
        String departureDateExtra = departureCancelled ? getString(R.string.Accessibility_Departure_Cancelled)
                : departureDisrupted && departureMainDate != null ? getString(R.string.Accessibility_TrainStop_Delayed, TimeUtils.formatTimeAsContentDescription(getContext(), departureMainDate)) : "";
        String arrivalDateExtra = arrivalCancelled ? getString(R.string.Accessibility_Arrival_Cancelled)
                : arrivalDisrupted && arrivalMainDate != null ? getString(R.string.Accessibility_TrainStop_Delayed, TimeUtils.formatTimeAsContentDescription(getContext(), arrivalMainDate)) : "";

        return getString(R.string.Accessibility_Itinerary_OD_Times,
                mItinerary.origin.label,
                mItinerary.destination.label,
                TimeUtils.formatTimeAsContentDescription(getContext(), mItinerary.departureDate) + departureDateExtra,
                TimeUtils.formatTimeAsContentDescription(getContext(), mItinerary.arrivalDate) + arrivalDateExtra
        );
    }

    @Nullable
    public CharSequence getDepartureMainDate() {
        return departureMainDate == null ? null : TimeUtils.formatTime(getContext(), departureMainDate);
    }

    @Nullable
    public CharSequence getDepartureOtherDate() {
        return departureOtherDate == null ? null : TimeUtils.formatTime(getContext(), departureOtherDate);
    }

    @Nullable
    public Spannable getDestinationLabel(final Context context) {
        String destination = LocationUtils.getSmartLabel(context, mItinerary.destination);
        return destination == null ? null : new SpannableString(destination);
    }

    @Nullable
    public Spannable getOriginLabel(final Context context) {
        String origin = LocationUtils.getSmartLabel(context, mItinerary.origin);
        return origin == null ? null : new SpannableString(origin);
    }

    public boolean isArrivalDateDisrupted() {
        return arrivalDisrupted;
    }

    /**
     * True whenever a secondary date exists, including a cancelled arrival, where it holds the
     * planned date.
     */
    public boolean isArrivalDateUpdated() {
        return arrivalOtherDate != null;
    }

    /**
     * Computed once and then kept. While the card context or its itinerary is missing, false is
     * returned without caching, so a later call can still compute it.
     */
    public boolean isArrivalTransilien() {
        if (arrivalTransilien == null) {
            if (mCardContext == null) {
                return false;
            }

            final Itinerary itinerary = mCardContext.getItinerary();
            if (itinerary == null) {
                return false;
            }

            arrivalTransilien = TransportUtils.isTransilien(ItineraryUtils.getLastTransportationStep(itinerary));
        }
        return arrivalTransilien;
    }

    public boolean isDatesAvailable() {
        return datesAvailable;
    }

    public boolean isDepartureDateDisrupted() {
        return departureDisrupted;
    }

    public boolean isDepartureDateUpdated() {
        return departureOtherDate != null;
    }

    /**
     * Unlike the arrival check, this is recomputed on every call.
     */
    public boolean isDepartureTransilien() {
        if (mCardContext == null) {
            return false;
        }

        final Itinerary itinerary = mCardContext.getItinerary();
        if (itinerary == null) {
            return false;
        }

        return TransportUtils.isTransilien(ItineraryUtils.getFirstTransportationStep(itinerary));
    }

    /**
     * The secondary arrival time is shown only when dates are available, both times are present,
     * and the arrival is not Transilien.
     */
    public boolean isDisruptedArrivalDateVisible() {
        return isDatesAvailable()
                && getArrivalOtherDate() != null
                && getArrivalMainDate() != null
                && !isArrivalTransilien();
    }

    public boolean isDisruptedDepartureDateVisible() {
        return isDatesAvailable()
                && getDepartureOtherDate() != null
                && getDepartureMainDate() != null
                && !isDepartureTransilien();
    }

    public void setAvailable(final boolean available) {
        this.datesAvailable = available;
        notifyChange();
    }

    public void setContext(final ItineraryCardContext context) {
        mCardContext = context;

        // Dates are refreshed before notifying, so bound views read the new values.
        refreshDates();
        notifyChange();
    }

    public void setItinerary(final Itinerary itinerary) {
        mItinerary = itinerary;

        // Unlike setContext, this does not notify observers.
        refreshDates();
    }

    public CharSequence title() {
        // TimeUtils.NEVER stands for an unknown departure, which falls back to a generic title.
        if (mItinerary.departureDate.isEqual(TimeUtils.NEVER)) {
            return getString(R.string.Common_Journey_Title);
        } else {
            return mItinerary.departureDate.toString(getString(R.string.title_date_format));
        }
    }
}
