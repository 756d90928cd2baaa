package com.quavinia.fusion.feature.itinerary.bo;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.android.common.utils.IndicatorPosition;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;

/**
 * Card state derived from the itinerary's train contexts. Results are computed once by lazyCompute
 * and cached, so set the itinerary and train contexts before the first getter call.
 */
public class ItineraryCardContext {

	private boolean available = false;

	private Itinerary itinerary;

	private List<TrainContext> trainContexts;

	private TrainContext currentContext = null;

	@Nullable
	private List<TrainContext> nextContexts = null;

	private final AtomicBoolean computed = new AtomicBoolean(false);

	private DateTime contextFreshness = null;

	@Nullable
	private DateTime getFreshnessDate() {
		if (currentContext == null) {
			return null;
		}
		// && binds tighter than ||, so this reads as (departure approaching and departure info
		// present) or (running and arrival info present).
		if (currentContext.isTrainDepartureApproaching() && currentContext.hasDepartureInformation()
				|| currentContext.isTrainRunning() && currentContext.hasArrivalInformation()) {
			return currentContext.getDateLastUpdate();
		} else {
			return null;
		}
	}

	/**
	 * 1 for rail transport, 2 for coach, 3 for any other transportation.
	 */
	private int getTypeIndicator(@Nullable final TransportationInfo transportationInfo) {
		if (transportationInfo == null) {
			return 3;
		}
		switch (transportationInfo.type) {
			case TRAIN:
			case TRANSILIEN:
			case RER:
				return 1;
			case COACH:
				return 2;
			default:
				return 3;
		}
	}


	/**
	 * False for a null itinerary or no steps. When true, the date getters skip the first train
	 * context and use the itinerary's own departure date or null.
	 */
	private boolean startsWithNonTransportation() {
		return itinerary != null && CollectionUtils.isNotEmpty(itinerary.itinerarySteps) && itinerary.itinerarySteps.get(0).type != ItineraryStepType.TRANSPORTATION;
	}

	private boolean endsWithNonTransportation() {
		return itinerary != null && CollectionUtils.isNotEmpty(itinerary.itinerarySteps) && itinerary.itinerarySteps.get(itinerary.itinerarySteps.size() - 1).type != ItineraryStepType.TRANSPORTATION;
	}

	@Nullable
	public DateTime getActualArrivalDate() {
		lazyCompute();
		// The last step is not a transport, so no train arrival applies.
		if (endsWithNonTransportation()) {
			return null;
		}
		// Requires setTrainContexts to have been called with a non-null list.
		return !trainContexts.isEmpty() ? trainContexts.get(trainContexts.size() - 1).getCountdownArrivalDate() : null;
	}

	public DateTime getContextFreshness() {
		lazyCompute();
		return contextFreshness;
	}

	@Nullable
	public DateTime getCountdownArrivalDate() {
		lazyCompute();
		if (endsWithNonTransportation()) {
			return null;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(trainContexts.size() - 1).getCountdownArrivalDate() : null;
	}

	@Nullable
	public DateTime getCountdownDepartureDate() {
		lazyCompute();
		if (startsWithNonTransportation()) {
			return null;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(0).getCountdownDepartureDate() : null;
	}

	public TrainContext getCurrentContext() {
		lazyCompute();
		return currentContext;
	}


	@Nullable
	public TrainContext getFirstContextWithTransporterPosition() {
		// Unlike the other getters, this does not call lazyCompute.
		if (trainContexts == null || trainContexts.size() == 0) {
			return null;
		}
		for (TrainContext tr : trainContexts) {
			if (tr.getPinPosition().hasKnownPosition()) {
				return tr;
			}
		}
		return null;
	}


	@Nullable
	public TrainContext getFirstTrainContextWithPta() {
		lazyCompute();
		if (!trainContexts.isEmpty()) {
			for (TrainContext context : trainContexts) {
				if (context.getPtaDepartureDate() != null || context.getPtaArrivalDate() != null) {
					return context;
				}
			}
		}
		return null;
	}

	public Itinerary getItinerary() {
		return itinerary;
	}

	@Nullable
	public DateTime getMostCoherentArrivalDate() {
		lazyCompute();
		if (endsWithNonTransportation()) {
			// No train context covers the final step, so the itinerary's arrival date is used as
			// is.
			return itinerary.arrivalDate;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(trainContexts.size() - 1).getMostCoherentArrivalDate() : null;
	}

	@Nullable
	public DateTime getMostCoherentDepartureDate() {
		lazyCompute();
		if (startsWithNonTransportation()) {
			return itinerary.departureDate;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(0).getMostCoherentDepartureDate() : null;
	}

	public List<TrainContext> getNextContexts() {
		lazyCompute();
		return nextContexts;
	}

	@Nullable
	public DateTime getPtaArrivalDate() {
		lazyCompute();
		if (endsWithNonTransportation()) {
			return null;
		}
		if (!trainContexts.isEmpty()) {
			TrainContext trainContext = trainContexts.get(trainContexts.size() - 1);
			if (trainContext.hasPtaInformation()) {
				return trainContext.getPtaArrivalDate();
			}
		}
		return null;
	}

	@Nullable
	public DateTime getPtaDepartureDate() {
		lazyCompute();
		if (startsWithNonTransportation()) {
			return null;
		}
		if (!trainContexts.isEmpty()) {
			TrainContext trainContext = trainContexts.get(0);
			if (trainContext.hasPtaInformation()) {
				return trainContext.getPtaDepartureDate();
			}
		}
		return null;
	}


	@Nullable
	public DateTime getPureTheoricalArrivalDate() {
		lazyCompute();
		if (endsWithNonTransportation()) {
			return itinerary.arrivalDate;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(trainContexts.size() - 1).getPureTheoricalArrivalDate() : null;
	}

	@Nullable
	public DateTime getPureTheoricalDepartureDate() {
		lazyCompute();
		if (startsWithNonTransportation()) {
			return itinerary.departureDate;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(0).getPureTheoricalDepartureDate() : null;
	}

	public List<TrainContext> getTrainContexts() {
		return trainContexts;
	}

	public IndicatorPosition getTrainPinPosition() {
		/*
		 * Case 1: before train actual departure date - 1'
		 *     -> the train icon must wait at train 'name and type'
		 * Case 2: during the train ride from departure train station until arrival train station
		 *     -> The train icon must evolve between each main stop cities on the way
		 * Case 3: after the actual arrival train station + 1'
		 *     the icon of the next moving displayed transportation is displayed just after the
         *     disembarking station
		 */

		if (trainContexts == null || trainContexts.size() == 0) {
			// An empty position means no pin is drawn.
			return new IndicatorPosition();
		}

		DateTime now = DateTime.now();
		DateTime departureDate;
		DateTime arrivalDate;
		// Start of the current time window: the first train's departure minus 1 minute, then each
		// previous arrival plus 1 minute. Example: A arrives 10:00 and B departs 10:20, so B's
		// case 1 window is 10:01–10:20.
		DateTime betweenDate = null;
		IndicatorPosition indicatorPosition = new IndicatorPosition();

		for (TrainContext tr : trainContexts) {
			departureDate = tr.getMostCoherentDepartureDate();
			arrivalDate = tr.getMostCoherentArrivalDate();

			if (betweenDate == null) {
				betweenDate = departureDate.minusMinutes(1);
			}

            /* --------- case 1 ------------- */
			if (TimeUtils.isAfterOrEqual(now, betweenDate) && TimeUtils.isBeforeOrEqual(now, departureDate)) {
				if (tr.isTransportationWithPin() && !tr.isImpossible()) {
					indicatorPosition.stationStartUic = tr.getItineraryStep().origin.uic;
					indicatorPosition.startDate = tr.getItineraryStep().departureDate;
					indicatorPosition.typeIndicator = getTypeIndicator(tr.getTransportationInfo());
				}

				// The first matching window wins even without a pin, leaving the position empty.
				break;
			}
            /* --------- case 2 ------------- */
			if (TimeUtils.isAfterOrEqual(now, departureDate) && TimeUtils.isBeforeOrEqual(now, arrivalDate)) {
				if (tr.isTransportationWithPin() && !tr.isImpossible()) {
					indicatorPosition.stationStartUic = tr.getItineraryStep().origin.uic;
					indicatorPosition.stationEndUic = tr.getItineraryStep().destination.uic;
					indicatorPosition.startDate = tr.getItineraryStep().departureDate;
					indicatorPosition.endDate = tr.getItineraryStep().arrivalDate;
					indicatorPosition.typeIndicator = getTypeIndicator(tr.getTransportationInfo());
					indicatorPosition.number = tr.getItineraryStep().transportationInfo.number;
					indicatorPosition.offerManager = tr.getItineraryStep().transportationInfo.offerManager;
					indicatorPosition.transportationType = tr.getItineraryStep().transportationInfo.type.name();
				}
				break;
			}
            /* --------- case 3 ------------- */
			if (TimeUtils.isAfterOrEqual(now, arrivalDate) && TimeUtils.isBeforeOrEqual(now, arrivalDate.plusMinutes(1))) {
				if (tr.isTransportationWithPin() && !tr.isImpossible()) {
					indicatorPosition.stationStartUic = tr.getItineraryStep().destination.uic;
					indicatorPosition.startDate = tr.getItineraryStep().arrivalDate;
					indicatorPosition.typeIndicator = getTypeIndicator(tr.getTransportationInfo());
				}
				break;
			}
			// If now falls in no window, the loop moves on; past the last train an empty position
			// is returned.
			betweenDate = arrivalDate.plusMinutes(1);
		}

		return indicatorPosition;
	}

	public boolean hasAvailableContext() {
		lazyCompute();
		return available;
	}

	public boolean isArrivalDateCancelled() {
		lazyCompute();
		return !endsWithNonTransportation() && !CollectionUtils.isEmpty(trainContexts) && DisruptionUtils.isArrivalCancelled(trainContexts.get(trainContexts.size() - 1).getDisruptions());
	}

	public boolean isArrivalDateDisrupted() {
		lazyCompute();
		if (endsWithNonTransportation()) {
			return false;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(trainContexts.size() - 1).isArrivalDelayed() : false;
	}

	public boolean isDepartureDateCancelled() {
		lazyCompute();
		return !startsWithNonTransportation() && !trainContexts.isEmpty() && DisruptionUtils.isDepartureCancelled(trainContexts.get(0).getDisruptions());
	}

	public boolean isDepartureDateDisrupted() {
		lazyCompute();
		if (startsWithNonTransportation()) {
			return false;
		}
		return !trainContexts.isEmpty() ? trainContexts.get(0).isDepartureDelayed() : false;
	}

	/**
	 * True only when some context has a departure cancellation and some context, not necessarily
	 * the same one, has an arrival cancellation.
	 */
	public boolean isTrainCancelled() {
		lazyCompute();

		if (CollectionUtils.isEmpty(trainContexts)) {
			return false;
		}

		int departureDisruption = 0;
		int departureArrival = 0;

		for (TrainContext trainContext : trainContexts) {
			final List<Disruption> disruptions = trainContext.getDisruptions();
			if (DisruptionUtils.isDepartureCancelled(disruptions)) {
				departureDisruption++;
			}
			if (DisruptionUtils.isArrivalCancelled(disruptions)) {
				departureArrival++;
			}
		}

		return departureDisruption > 0 && departureArrival > 0;
	}

	/**
	 * Picks the current context and the ones after it, then availability and freshness. Runs once:
	 * computed is set at the end and never cleared.
	 */
	@VisibleForTesting
	public void lazyCompute() {

		if (computed.get()) {
			return;
		}

		// This path leaves computed unset, so the check repeats on every call.
		if (trainContexts == null || trainContexts.isEmpty()) {
			available = false;
			currentContext = null;
			nextContexts = Collections.emptyList();

			return;
		}

		currentContext = null;
		boolean previousTrainContextIsPast = false;

		// Order matters. A recently arrived context does not stop the scan, so a later running,
		// displayed or imminent one replaces it; those three stop at the first match. An
		// impossible first context is kept only if nothing later replaces it.
		for (TrainContext tr : trainContexts) {
			boolean isToBeDisplayed = tr.isToBeDisplayed();
			boolean isTrainRunning = tr.isTrainRunning();
			boolean isDepartureImminent = tr.isTrainDepartureApproaching();
			boolean isRecentlyArrived = tr.isRecentlyArrived();
			boolean isFirstTrainContext = trainContexts.indexOf(tr) == 0;

			if (isRecentlyArrived) {
				currentContext = tr;
			} else if (isTrainRunning) {
				currentContext = tr;
				break;
			} else if (isToBeDisplayed) {
				currentContext = tr;
				break;
			} else if (isDepartureImminent) {
				currentContext = tr;
				break;
			} else if (tr.isImpossible() && currentContext == null && isFirstTrainContext) {
				currentContext = tr;
			} else if (!tr.isPast() && previousTrainContextIsPast) {
				currentContext = tr;
				break;
			}
			previousTrainContextIsPast = tr.isPast();
		}

		// With no current context, next contexts start at the first step departing after now; if
		// there is none, the list stays empty.
		if (currentContext == null) {
			nextContexts = Collections.emptyList();
			for (int i = 0; i < trainContexts.size(); i++) {
				DateTime departureDate = trainContexts.get(i).getItineraryStep().departureDate;
				if (departureDate.isAfterNow()) {
					// subList is a view over trainContexts, so changes to that list show through
					// nextContexts.
					nextContexts = trainContexts.subList(i, trainContexts.size());
					break;
				}
			}
		} else {
			int indexOfCurrentContext = trainContexts.indexOf(currentContext);
			// When the current context is the last one, this yields an empty list.
			nextContexts = trainContexts.subList(indexOfCurrentContext + 1, trainContexts.size());
		}

		// Available when a context is current, or the trip has already started and legs remain.
		available =
				currentContext != null ||
						trainContexts.get(0).getMostCoherentDepartureDate().isBeforeNow() && !nextContexts.isEmpty();

		// Runs after currentContext is chosen, because freshness is read from it.
		contextFreshness = getFreshnessDate();

		computed.set(true);
	}


	public void setItinerary(Itinerary itinerary) {
		this.itinerary = itinerary;
	}

	public void setTrainContexts(final List<TrainContext> trainContexts) {
		this.trainContexts = trainContexts;
	}
}
