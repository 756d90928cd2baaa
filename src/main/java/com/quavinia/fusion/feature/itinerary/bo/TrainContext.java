package com.quavinia.fusion.feature.itinerary.bo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.alert.bo.AlertContext;
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.base.AbstractInstant;
import org.joda.time.base.BaseDateTime;

/**
 * Train context of main activities data.
 */

public class TrainContext implements Parcelable, AlertContext {

    /**
     * Disruption types that are not contextual.
     */
    private static final Set<DisruptionType> nonContextualDisruptionTypes;
    static {
        // Types listed here are left out of getContextualDisruptions and
        // hasContextualDisruptionInformation, but still count for getDisruptions,
        // hasDisruptionInformation and the has*Information checks. The set is read-only after
        // class init.
        Set<DisruptionType> temp = new HashSet<>();
        temp.add(DisruptionType.TER_STATION);
        temp.add(DisruptionType.WORK);
        temp.add(DisruptionType.WORK_LINE);
        nonContextualDisruptionTypes = Collections.unmodifiableSet(temp);
    }

    /**
     * Train identifier in api.
     */
    private String trainIdentifier;

    /**
     * Adapted arrival station platform.
     */
    private String arrivalPlatform;

    /**
     * Adapted departure station platform.
     */
    private String departurePlatform;

    /**
     * Departure date according to CountDown backend.
     */
    private DateTime countdownDepartureDate;

    /**
     * Arrival date according to CountDown backend.
     */
    private DateTime countdownArrivalDate;

    /**
     * Theorical departure date according to CountDown backend.
     */
    private DateTime actualTheoricalDepartureDate;

    /**
     * Theorical arrival date according to CountDown backend.
     */
    private DateTime actualTheoricalArrivalDate;

    /**
     * Date of the last train update.
     */
    private DateTime dateLastUpdate;

    /**
     * Itinerary step from backend.
     */
    private ItineraryStep itineraryStep;

    /**
     * PTA arrival date.
     */
    private DateTime ptaArrivalDate;

    /**
     * PTA departure date.
     */
    private DateTime ptaDepartureDate;

    /**
     * Disruptions.
     */
    private final List<Disruption> disruptions = new ArrayList<>();

    /**
     * Not final: setListStopCancelledUic replaces the instance, while the Parcel constructor fills
     * the list created here.
     */
    private List<String> listStopCancelledUic = new ArrayList<>();

    /**
     * Neither user report list is written to the parcel, and neither are the halls' arrival side,
     * wifi or bar order. These fields are empty or null after a parcel round trip.
     */
    private final List<UserReport> departureUserReports = new ArrayList<>(3);
    private final List<UserReport> arrivalUserReports = new ArrayList<>(3);
    private String arrivalHall;
    private String departureHall;
    private WifiItem wifiItem;
    private TransportationInfo updatedTransportationInfo;
    private BarOrderItem barOrder;

    public void addArrivalUserReport(@NonNull final UserReport userReport) {
        arrivalUserReports.add(userReport);
    }

    public void addDepartureUserReport(@NonNull final UserReport userReport) {
        departureUserReports.add(userReport);
    }

    /**
     * Appends without removing duplicates or earlier entries. A null collection makes
     * ArrayList.addAll throw.
     */
    public void addDisruptions(final Collection<Disruption> disruptions) {
        this.disruptions.addAll(disruptions);
    }

    /**
     * Gets the theorical arrival date from Countdown.
     *
     * @return the theorical arrival date, or null if unknown.
     */
    public DateTime getActualTheoricalArrivalDate() {
        return actualTheoricalArrivalDate;
    }

    /**
     * Gets the adapted arrival station hall.
     *
     * @return the hall name, or null if unknown.
     */
    public String getArrivalHall() {
        return arrivalHall;
    }

    /**
     * Gets the adapted arrival platform.
     *
     * @return the platform info, or null if unknown.
     */
    public String getArrivalPlatform() {
        return arrivalPlatform;
    }

    /**
     * Requires a non-null itineraryStep.
     */
    public Location getArrivalStation() {
        return itineraryStep.destination;
    }

    /**
     * Gets user reports near arrival station (could empty, but never null).
     *
     * @return user reports near arrival station.
     */
    @NonNull
    public List<UserReport> getArrivalUserReports() {
        // Returns the live list, so changes made by the caller show up in this context.
        return arrivalUserReports;
    }

    /**
     * @return Bar Order item corresponding to train.
     */
    public BarOrderItem getBarOrder() {
        return barOrder;
    }

    /**
     * Gets the contextual disruptions (on departure/arrival).
     *
     * @return the disruptions (could be empty but never null).
     */
    public List<Disruption> getContextualDisruptions() {
        // A new list is built on each call, so changing it does not touch the stored disruptions.
        final List<Disruption> contextualDisruptions = new ArrayList<>();
        for (final Disruption disruption : disruptions) {
            if (!nonContextualDisruptionTypes.contains(disruption.type)) {
                contextualDisruptions.add(disruption);
            }
        }
        return contextualDisruptions;
    }

    /**
     * Gets the updated arrival date from Countdown.
     *
     * @return the updated arrival date.
     */
    public DateTime getCountdownArrivalDate() {
        return countdownArrivalDate;
    }

    /**
     * Gets the updated departure date from Countdown.
     *
     * @return the updated departure date.
     */
    public DateTime getCountdownDepartureDate() {
        return countdownDepartureDate;
    }

    /**
     * Gets the current date scope (departure or arrival) from the most coherent train date.
     *
     * @return the disruption scope.
     */
    public DisruptionScopeType getCurrentScope() {
        // Departure scope only while the most coherent departure is strictly in the future; at the
        // exact instant it is already ARRIVAL. Throws if no departure date is known.
        return getMostCoherentDepartureDate().getMillis() > System.currentTimeMillis() ?
                DisruptionScopeType.DEPARTURE : DisruptionScopeType.ARRIVAL;
    }

    /**
     * Gets the date of the last update.
     *
     * @return the date.
     */
    public DateTime getDateLastUpdate() {
        return dateLastUpdate;
    }

    /**
     * Gets the adapted train origin station hall.
     *
     * @return the hall name, or null if unknown.
     */
    public String getDepartureHall() {
        return departureHall;
    }

    /**
     * Gets the adapted train origin station platform.
     *
     * @return the platform info, or null if unknown.
     */
    public String getDeparturePlatform() {
        return departurePlatform;
    }

    public Location getDepartureStation() {
        return itineraryStep.origin;
    }

    /**
     * Gets user reports near departure station (could empty, but never null).
     *
     * @return user reports near departure station.
     */
    @NonNull
    public List<UserReport> getDepartureUserReports() {
        return departureUserReports;
    }

    /**
     * Gets all disruptions.
     *
     * @return the disruptions (could be empty but never null).
     */
    @Override
    @NonNull
    public List<Disruption> getDisruptions() {
        return disruptions;
    }

    /**
     * Gets the itinerary step from API.
     *
     * @return the itinerary step.
     */
    public ItineraryStep getItineraryStep() {
        return itineraryStep;
    }

    @Nullable
    public String getLineNumber() {
        if (itineraryStep != null) {
            final TransportationInfo transportationInfo = itineraryStep.transportationInfo;
            if (transportationInfo != null) {
                return transportationInfo.line;
            }
        }

        return null;
    }


    public List<String> getListStopCancelledUic() {
        return listStopCancelledUic;
    }

    /**
     * Gets the most coherent arrival date of current train status (UI use).
     *
     * @return the arrival date (updated of PTA if known).
     */
    public DateTime getMostCoherentArrivalDate() {
        // Countdown live date first, then the theoretical chain (PTA, Countdown theoretical,
        // step).
        if (countdownArrivalDate != null) {
            return countdownArrivalDate;
        }

        return getTheoricalArrivalDate();
    }

    /**
     * Gets the most coherent departure date of current train status (UI use).
     *
     * @return the departure date (updated of PTA if known).
     */

    public DateTime getMostCoherentDepartureDate() {
        if (countdownDepartureDate != null) {
            return countdownDepartureDate;
        }

        return getTheoricalDepartureDate();
    }

    public Duration getMostCoherentDuration() {
        // Goes from departure to arrival. For example, 10:00 to 12:30 gives 2h30; it is negative
        // if arrival precedes departure.
        return new Duration(getMostCoherentDepartureDate(), getMostCoherentArrivalDate());
    }

    public DateTime getNotificationDepartureDate() {
        final DateTime theoricalDepartureDate = getTheoricalDepartureDate();
        // The Countdown date is used only when it is at least 6 minutes after the theoretical one.
        // For example, theoretical 10:00 and Countdown 10:05 gives 10:00; Countdown 10:06 gives
        // 10:06. An earlier Countdown date also gives the theoretical one. Throws if a Countdown
        // date exists but no theoretical date does.
        if (countdownDepartureDate != null && !theoricalDepartureDate.plusMinutes(6).isAfter(countdownDepartureDate)) {
            return countdownDepartureDate;
        }

        return theoricalDepartureDate;
    }

    /**
     * Computes the pin position.
     *
     * @return the position.
     */
    @NonNull
    public TransporterPosition getPinPosition() {
        // Any CANCELLED disruption, whatever its scope, yields an untracked position.
        if (isImpossible()) {
            return TransporterPosition.none();
        }

        return new TransporterPosition(
                getMostCoherentDepartureDate(),
                getMostCoherentArrivalDate(),
                getTransportationInfo()
        );
    }

    @Nullable
    @Override
    public DateTime getPtaArrivalDate() {
        // A PTA equal to the Countdown theoretical date brings no new information, so it is
        // reported as absent. This keeps hasPtaInformation false in that case.
        if (actualTheoricalArrivalDate != null && actualTheoricalArrivalDate.equals(ptaArrivalDate)) {
            return null;
        }

        return ptaArrivalDate;
    }

    @Nullable
    @Override
    public DateTime getPtaDepartureDate() {
        if (actualTheoricalDepartureDate != null && actualTheoricalDepartureDate.equals(ptaDepartureDate)) {
            return null;
        }

        return ptaDepartureDate;
    }

    /**
     * Gets the pure theoric arrival date from API (ignoring PTA).
     *
     * @return the date.
     */
    public DateTime getPureTheoricalArrivalDate() {
        // Skips PTA. Throws if both the Countdown theoretical date and itineraryStep are null.
        return actualTheoricalArrivalDate != null ? actualTheoricalArrivalDate : itineraryStep.arrivalDate;
    }

    /**
     * Gets the pure theoric departure date from API (ignoring PTA).
     *
     * @return the date.
     */
    public DateTime getPureTheoricalDepartureDate() {
        return actualTheoricalDepartureDate != null ? actualTheoricalDepartureDate : itineraryStep.departureDate;
    }

    /**
     * Gets the theoric (adapted) arrival date.
     *
     * @return the theorical arrival date (updated of PTA if known).
     */
    public DateTime getTheoricalArrivalDate() {
        // Precedence: PTA, then Countdown theoretical, then step date; null when none is known.
        // The departure variant below follows the same order.
        if (ptaArrivalDate != null) {
            return ptaArrivalDate;
        }

        if (actualTheoricalArrivalDate != null) {
            return actualTheoricalArrivalDate;
        }

        if (itineraryStep != null) {
            return itineraryStep.arrivalDate;
        }

        return null;
    }

    /**
     * Gets the theoric (adapted) departure date.
     *
     * @return the theorical departure date (updated of PTA if known).
     */
    public DateTime getTheoricalDepartureDate() {
        if (ptaDepartureDate != null) {
            return ptaDepartureDate;
        }

        if (actualTheoricalDepartureDate != null) {
            return actualTheoricalDepartureDate;
        }

        if (itineraryStep != null) {
            return itineraryStep.departureDate;
        }

        return null;
    }

    /**
     * Gets the train identifier in api.
     *
     * @return the train identifier in api.
     */
    public String getTrainIdentifier() {
        return trainIdentifier;
    }

    @Nullable
    public List<TrainStop> getTrainStops() {
        if (itineraryStep != null) {
            return itineraryStep.stops;
        }

        return null;
    }

    /**
     * Throws if there is no updated info and itineraryStep is null.
     */
    @Override
    public TransportationInfo getTransportationInfo() {
        // Prefer the updated transportation info over the step one.
        return updatedTransportationInfo != null ? updatedTransportationInfo : getItineraryStep().transportationInfo;
    }

    public TransportationInfo getUpdatedTransportationInfo() {
        return updatedTransportationInfo;
    }

    public WifiItem getWifiItem() {
        return wifiItem;
    }

    /**
     * Is arrival information available (platform/delay/disruptions)?
     *
     * @return true if yes.
     */
    public boolean hasArrivalInformation() {
        // Any disruption counts here, including the non-contextual types.
        return arrivalPlatform != null || countdownArrivalDate != null || !disruptions.isEmpty();
    }

    public boolean hasContextualDisruptionInformation() {
        for (final Disruption disruption : disruptions) {
            if (!nonContextualDisruptionTypes.contains(disruption.type)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Is departure information available (platform/hall/delay/disruptions)?
     *
     * @return true if yes.
     */
    public boolean hasDepartureInformation() {
        // Unlike the arrival check, the hall is counted here.
        return departurePlatform != null || departureHall != null || countdownDepartureDate != null || !disruptions.isEmpty();
    }

    @Override
    public boolean hasDisruptionInformation() {
        return !disruptions.isEmpty();
    }

    public boolean hasNotifiableInformation() {
        // Disruptions alone are enough. Departure info counts only before departure; arrival info
        // and delay count only while running.
        return hasDisruptionInformation() ||
                (isTrainDepartureToCome() && hasDepartureInformation()) ||
                (isTrainRunning() && hasArrivalInformation()) ||
                (isArrivalDelayed() && isTrainRunning()) ||
                hasPtaInformation();
    }

    @Override
    public boolean hasPtaInformation() {
        return getPtaDepartureDate() != null || getPtaArrivalDate() != null;
    }

    @Override
    public boolean hasRealPtaArrivalDate() {
        // Compares the step's own date with PTA, not the Countdown theoretical date.
        return itineraryStep != null && TimeUtils.isDateRealDelayed(itineraryStep.arrivalDate, ptaArrivalDate);
    }

    @Override
    public boolean hasRealPtaDepartureDate() {
        return itineraryStep != null && TimeUtils.isDateRealDelayed(itineraryStep.departureDate, ptaDepartureDate);
    }

    /**
     * Is the most coherent arrival date delayed compared to the theorical one?
     *
     * @return true if yes.
     */
    public boolean isArrivalDelayed() {
        // Compares the theoretical date, which may be PTA, with the most coherent date, which may
        // be Countdown.
        return itineraryStep != null && TimeUtils.isDateRealDelayed(getTheoricalArrivalDate(), getMostCoherentArrivalDate());
    }

    /**
     * Is date passed (above arrival date of this step) ?
     *
     * @return true if yes.
     */
    public boolean isArrived() {
        if (isImpossible()) {
            return false;
        }

        // Throws if no arrival date is known.
        final long arrivalTime = getMostCoherentArrivalDate().getMillis();
        return System.currentTimeMillis() > arrivalTime;
    }

    public boolean isCancelled() {
        // Needs CANCELLED with TRAIN scope. isImpossible accepts a CANCELLED disruption of any
        // scope, so a context can be impossible without being cancelled.
        return !disruptions.isEmpty() &&
                DisruptionUtils.getDisruptionFromTypeAndScope(disruptions, DisruptionType.CANCELLED, DisruptionScopeType.TRAIN) != null;
    }

    public boolean isDepartureDay() {
        if (isImpossible()) {
            return false;
        }

        final Calendar today = Calendar.getInstance();
        final AbstractDateTime departureDay = getMostCoherentDepartureDate();
        if (departureDay != null) {
            // The current day uses the default Calendar, while the departure is converted with
            // Locale.FRANCE.
            final Calendar calendar = departureDay.toCalendar(Locale.FRANCE);
            return today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
        }

        return false;
    }

    public boolean isDepartureDelayed() {
        return itineraryStep != null && TimeUtils.isDateRealDelayed(getTheoricalDepartureDate(), getMostCoherentDepartureDate());
    }

    public boolean isImpossible() {
        return !disruptions.isEmpty() && DisruptionUtils.containsDisruptionFromType(disruptions, DisruptionType.CANCELLED);
    }

    public boolean isIndeterminateDepartureDelay() {
        // A disruption makes the delay indeterminate when Countdown has no departure date, or when
        // its date is not a real delay against the step's departure. The second case requires a
        // non-null itineraryStep.
        return hasRelevantDisruption() &&
                (countdownDepartureDate == null || !TimeUtils.isDateRealDelayed(itineraryStep.departureDate, countdownDepartureDate));
    }

    /**
     * Is the train in the past?
     *
     * @return true if yes.
     */
    public boolean isPast() {
        final AbstractInstant arrival = getMostCoherentArrivalDate();
        return arrival != null && arrival.isBeforeNow();
    }

    public boolean isRecentlyArrived() {
        if (isImpossible()) {
            return false;
        }

        final BaseDateTime arrivalDate = getMostCoherentArrivalDate();
        if (arrivalDate != null) {
            final long arrivalTime = arrivalDate.getMillis();
            final long currentTime = System.currentTimeMillis();
            // 30 * 60 * 1000 = 1,800,000 ms. Both window ends are excluded.
            final long recentTime = 30 * 60 * 1000;
            return arrivalTime < currentTime && currentTime < (arrivalTime + recentTime);
        }

        return false;
    }

    public boolean isTimeToShowPlacements() {
        // Stays true until 10 minutes after the most coherent departure.
        return !getMostCoherentDepartureDate().plusMinutes(10).isBeforeNow();
    }

    public boolean isToBeDisplayed() {
        final long departureTime = getMostCoherentDepartureDate().getMillis();
        final long currentTime = System.currentTimeMillis();
        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in int. The window runs from
        // 3 days before departure up to departure, both ends excluded.
        final long displayTime = 3 * 24 * 60 * 60 * 1000;
        return departureTime - displayTime < currentTime && currentTime < departureTime;
    }

    public boolean isTrainArrivalImminent() {
        if (isImpossible()) {
            return false;
        }

        final long arrivalTime = getMostCoherentArrivalDate().getMillis();
        final long currentTime = System.currentTimeMillis();
        // 15 * 60 * 1000 = 900,000 ms. This is true only in the 15 minutes before arrival.
        final long imminentTime = 15 * 60 * 1000;
        return arrivalTime - imminentTime < currentTime && currentTime < arrivalTime;
    }

    /**
     * Is train now within the hour before its departure?
     *
     * @return true if yes.
     */
    public boolean isTrainDepartureApproaching() {
        if (isImpossible()) {
            return false;
        }

        final long departureTime = getMostCoherentDepartureDate().getMillis();
        final long currentTime = System.currentTimeMillis();
        // 60 * 60 * 1000 = 3,600,000 ms.
        final long approachingTime = 60 * 60 * 1000;
        return departureTime - approachingTime < currentTime && currentTime < departureTime;
    }

    public boolean isTrainDepartureImminent() {
        if (isImpossible()) {
            return false;
        }

        final long departureTime = getMostCoherentDepartureDate().getMillis();
        final long currentTime = System.currentTimeMillis();
        final long imminentTime = 15 * 60 * 1000;
        return (departureTime - imminentTime) < currentTime && currentTime < departureTime;
    }

    public boolean isTrainDepartureToCome() {
        return getMostCoherentDepartureDate().getMillis() > System.currentTimeMillis();
    }

    /**
     * Is train running (departure happened and arrival not yet) ?
     *
     * @return true if yes.
     */
    public boolean isTrainRunning() {
        if (isImpossible()) {
            return false;
        }

        final long currentTime = System.currentTimeMillis();
        final long departureTime = getMostCoherentDepartureDate().getMillis();
        final long arrivalTime = getMostCoherentArrivalDate().getMillis();
        // Strict bounds: at the exact departure or arrival instant the train is not running.
        // Throws if either date is unknown.
        return departureTime < currentTime && currentTime < arrivalTime;
    }

    /**
     * Gets whether transportation is an SNCF coach, a train whose type is not AVE/AUTO_TRAIN/TRAIN/ICE/RENFE_SNCF,
     * or a Transilien/RER.
     *
     * @return true if yes.
     */
    public boolean isTransportationWithPin() {
        // Uses the same rules as TransporterPosition.isTrackedTransportation, but without its null
        // check. A null info throws here.
        final TransportationInfo transportationInfo = getTransportationInfo();

        if (transportationInfo.type == TransportationType.COACH &&
                transportationInfo.offerManager != null && transportationInfo.offerManager.equalsIgnoreCase("sncf")) {
            return true;
        }

        // A null trainType is not in the excluded list, so it counts as tracked.
        if (transportationInfo.type == TransportationType.TRAIN &&
                (transportationInfo.trainType != TrainType.AVE && transportationInfo.trainType != TrainType.AUTO_TRAIN && transportationInfo.trainType != TrainType.TRAIN && transportationInfo.trainType != TrainType.ICE && transportationInfo.trainType != TrainType.RENFE_SNCF)) {
            return true;
        }

        if (transportationInfo.type == TransportationType.TRANSILIEN || transportationInfo.type == TransportationType.RER) {
            return true;
        }

        return false;
    }


    /**
     * Gets whether at least one of the current disruptions is an accident, incident or work.
     *
     * @return true if yes.
     */
    private boolean hasRelevantDisruption() {
        if (disruptions.isEmpty()) {
            return false;
        }

        boolean found = false;
        for (final Disruption disruption : disruptions) {
            final DisruptionType type = disruption.type;
            if (type == DisruptionType.ACCIDENT || type == DisruptionType.INCIDENT || type == DisruptionType.WORK) {
                found = true;
                break;
            }
        }

        if (!found) {
            return false;
        }

        // Transilien and RER are not taken into account
        final TransportationInfo transportationInfo = itineraryStep.transportationInfo;
        return transportationInfo == null || (transportationInfo.type != TransportationType.RER && transportationInfo.type != TransportationType.TRANSILIEN);
    }

    /**
     * Sets the theorical arrival date from Countdown.
     *
     * @param actualTheoricalArrivalDate the theorical arrival date.
     */
    public void setActualTheoricalArrivalDate(final DateTime actualTheoricalArrivalDate) {
        this.actualTheoricalArrivalDate = actualTheoricalArrivalDate;
    }

    /**
     * Sets the theorical departure date from Countdown.
     *
     * @param actualTheoricalDepartureDate the theorical departure date.
     */
    public void setActualTheoricalDepartureDate(final DateTime actualTheoricalDepartureDate) {
        this.actualTheoricalDepartureDate = actualTheoricalDepartureDate;
    }

    /**
     * Copies each non-null updated field onto the new step's own TransportationInfo, mutating that
     * object in place. Order does not matter: setUpdatedTransportationInfo merges into a step that
     * is already set.
     */
    public void setAndUpdateStep(final ItineraryStep itineraryStep) {
        this.itineraryStep = itineraryStep;
        if (updatedTransportationInfo != null && itineraryStep != null) {
            final TransportationInfo oldTransportationInfo = itineraryStep.transportationInfo;
            if (oldTransportationInfo != null) {
                if(updatedTransportationInfo.number != null) {
                    oldTransportationInfo.number = updatedTransportationInfo.number;
                }
                if(updatedTransportationInfo.trainType != null) {
                    oldTransportationInfo.trainType = updatedTransportationInfo.trainType;
                }
                if(updatedTransportationInfo.missionCode != null) {
                    oldTransportationInfo.missionCode = updatedTransportationInfo.missionCode;
                }
                if(updatedTransportationInfo.type != null) {
                    oldTransportationInfo.type = updatedTransportationInfo.type;
                }
            }
        }
    }

    /**
     * Sets the adapted arrival station hall.
     *
     * @param arrivalHall the hall name.
     */
    public void setArrivalHall(final String arrivalHall) {
        this.arrivalHall = arrivalHall;
    }

    /**
     * Sets the adapted arrival station platform.
     *
     * @param arrivalPlatform the platform info.
     */
    public void setArrivalPlatform(final String arrivalPlatform) {
        this.arrivalPlatform = arrivalPlatform;
    }

    public void setBarOrder(BarOrderItem barOrderItem) {
        this.barOrder = barOrderItem;
    }

    /**
     * Sets the updated arrival date from Countdown.
     *
     * @param countdownArrivalDate the updated arrival date.
     */
    public void setCountdownArrivalDate(final DateTime countdownArrivalDate) {
        this.countdownArrivalDate = countdownArrivalDate;
    }

    /**
     * Sets the updated departure date from Countdown.
     *
     * @param countdownDepartureDate the updated departure date.
     */
    public void setCountdownDepartureDate(final DateTime countdownDepartureDate) {
        this.countdownDepartureDate = countdownDepartureDate;
    }

    /**
     * Sets the date of the last train update.
     *
     * @param lastUpdate date of the last train update.
     */
    public void setDateLastUpdate(final DateTime lastUpdate) {
        dateLastUpdate = lastUpdate;
    }

    /**
     * Sets adapted train origin station hall.
     *
     * @param departureHall the hall name.
     */
    public void setDepartureHall(final String departureHall) {
        this.departureHall = departureHall;
    }

    /**
     * Sets adapted train origin station platform.
     *
     * @param departurePlatform the platform info.
     */
    public void setDeparturePlatform(final String departurePlatform) {
        this.departurePlatform = departurePlatform;
    }

    public void setListStopCancelledUic(List<String> listStopCancelledUic) {
        this.listStopCancelledUic = listStopCancelledUic;
    }

    /**
     * Sets the PTA arrival date from Countdown.
     *
     * @param ptaArrivalDate the date.
     */
    public void setPtaArrivalDate(@NonNull final DateTime ptaArrivalDate) {
        this.ptaArrivalDate = ptaArrivalDate;
    }

    /**
     * Sets the PTA departure date from Countdown.
     *
     * @param ptaDepartureDate the date.
     */
    public void setPtaDepartureDate(@NonNull final DateTime ptaDepartureDate) {
        this.ptaDepartureDate = ptaDepartureDate;
    }

    /**
     * Sets the train identifier in api.
     *
     * @param trainIdentifier the train identifier.
     */
    public void setTrainIdentifier(String trainIdentifier) {
        this.trainIdentifier = trainIdentifier;
    }

    public void setUpdatedTransportationInfo(TransportationInfo updatedTransportationInfo) {
        this.updatedTransportationInfo = updatedTransportationInfo;

        // Override the step's transportation number and mission code with the updated ones
        if (itineraryStep != null && itineraryStep.transportationInfo != null && updatedTransportationInfo != null) {
            if(updatedTransportationInfo.number !=null) {
                itineraryStep.transportationInfo.number = updatedTransportationInfo.number;
                itineraryStep.transportationInfo.missionCode = updatedTransportationInfo.missionCode;
            }
        }
    }

    public void setWifiItem(final WifiItem wifiItem) {
        this.wifiItem = wifiItem;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in TrainContext(Parcel) field for field;
        // reordering either side corrupts every later field.
        dest.writeString(this.trainIdentifier);
        dest.writeString(this.departurePlatform);
        dest.writeString(this.departureHall);
        dest.writeTypedList(this.disruptions);
        dest.writeSerializable(this.countdownDepartureDate);
        dest.writeSerializable(this.actualTheoricalDepartureDate);
        dest.writeString(this.arrivalPlatform);
        dest.writeSerializable(this.countdownArrivalDate);
        dest.writeSerializable(this.actualTheoricalArrivalDate);
        dest.writeSerializable(this.dateLastUpdate);
        dest.writeParcelable(this.itineraryStep, flags);
        dest.writeSerializable(this.ptaDepartureDate);
        dest.writeSerializable(this.ptaArrivalDate);
        dest.writeParcelable(this.updatedTransportationInfo, flags);
        dest.writeStringList(this.listStopCancelledUic);
    }

    public TrainContext() {
    }

    public TrainContext(Parcel in) {
        this.trainIdentifier = in.readString();
        this.departurePlatform = in.readString();
        this.departureHall = in.readString();
        // Fills the final list that already exists rather than assigning a new one.
        in.readTypedList(this.disruptions, Disruption.CREATOR);
        this.countdownDepartureDate = (DateTime) in.readSerializable();
        this.actualTheoricalDepartureDate = (DateTime) in.readSerializable();
        this.arrivalPlatform = in.readString();
        this.countdownArrivalDate = (DateTime) in.readSerializable();
        this.actualTheoricalArrivalDate = (DateTime) in.readSerializable();
        this.dateLastUpdate = (DateTime) in.readSerializable();
        this.itineraryStep = in.readParcelable(ItineraryStep.class.getClassLoader());
        this.ptaDepartureDate = (DateTime) in.readSerializable();
        this.ptaArrivalDate = (DateTime) in.readSerializable();
        this.updatedTransportationInfo = in.readParcelable(TransportationInfo.class.getClassLoader());
        // Reads into the list built by the field initializer.
        in.readStringList(listStopCancelledUic);
    }

    public static final Creator<TrainContext> CREATOR = new Creator<TrainContext>() {
        @Override
        public TrainContext createFromParcel(Parcel source) {
            return new TrainContext(source);
        }

        @Override
        public TrainContext[] newArray(int size) {
            return new TrainContext[size];
        }
    };
}
