package com.quavinia.fusion.feature.train.business;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItinerariesSearchResponse;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.StaticBindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.itinerary.SimsViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.feature.itinerary.bo.ItinerariesResponseWithExclusion;
import com.quavinia.fusion.feature.itinerary.bo.ODAndDates;
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTitleDaysViewModel;
import com.quavinia.fusion.feature.itinerary.ui.result.viewmodel.ItineraryTrainSearchViewModel;
import com.quavinia.fusion.feature.station.bo.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class TrainSearchBusinessService {

	/**
	 * Returns false as soon as any itinerary has no departure date. An empty list yields true.
	 */
	private static boolean allOnDate(final List<Itinerary> itineraries, final LocalDateTime searchDate) {
		final LocalDate searchedDay = searchDate.toLocalDate();

		for (final Itinerary itinerary : itineraries) {
			if (itinerary.departureDate == null || !itinerary.departureDate.toLocalDate().isEqual(searchedDay)) {
				return false;
			}
		}

		return true;
	}

	private static BindableViewModel buildItineraryViewModel(final Itinerary itinerary) {
		// Origin and destination are only derived for single-step itineraries; anything else gets
		// a view model without them.
		if (CollectionUtils.isEmpty(itinerary.itinerarySteps) || itinerary.itinerarySteps.size() != 1) {
			return new ItineraryTrainSearchViewModel(itinerary, null);
		}

		final List<TrainStop> stops = itinerary.itinerarySteps.get(0).stops;
		if (CollectionUtils.isEmpty(stops)) {
			return new ItineraryTrainSearchViewModel(itinerary, null);
		}

		TrainStop firstStop = null;
		TrainStop lastStop = null;

		// firstStop is the first stop that is not cancelled and lastStop the last one. Cancelled
		// stops at either end are skipped, so the shown journey can be shorter than the scheduled
		// one.
		for (final TrainStop stop : stops) {
			if (firstStop == null && !TrainStopUtils.isCancelled(stop)) {
				firstStop = stop;
			}
			if (!TrainStopUtils.isCancelled(stop)) {
				lastStop = stop;
			}
		}

		// Zero or one usable stop gives no meaningful origin and destination.
		if (firstStop == null || lastStop == null || firstStop == lastStop) {
			return new ItineraryTrainSearchViewModel(itinerary, null);
		}

		// The stations carry zero coordinates; only the UIC code and label come from the stops.
		final ODAndDates ods = new ODAndDates(
			new Station(firstStop.stationUic, firstStop.stationLabel, 0d, 0d).toLocation(),
			new Station(lastStop.stationUic, lastStop.stationLabel, 0d, 0d).toLocation(),
			firstStop.departureDate,
			lastStop.arrivalDate,
			firstStop.ptaDepartureDate,
			lastStop.ptaArrivalDate,
			firstStop.actualDepartureDate,
			lastStop.actualArrivalDate);
		return new ItineraryTrainSearchViewModel(itinerary, ods);
	}

	@Nullable
	public static ItinerariesResponseWithExclusion transformTrainSearchToViewModel(final ItinerariesSearchResponse trainSearchResponse,
																																								 final LocalDateTime searchDate) {
		if (trainSearchResponse == null) {
			return null;
		}

		// An empty result becomes a single empty-state row, whereas a null response gives null.
		if (CollectionUtils.isEmpty(trainSearchResponse.itineraries)) {
			// 23 is the data-binding variable id of the empty view
			return new ItinerariesResponseWithExclusion(Collections.<BindableViewModel<?>>singletonList(
				new StaticBindableViewModel(R.layout.view_itinerary_empty, 23)));
		}

		final List<BindableViewModel<?>> itinerariesModelList = new ArrayList<>();

		LocalDate previousDay = null;

		final boolean allOnSameDay = allOnDate(trainSearchResponse.itineraries, searchDate);

		for (final Itinerary itinerary : trainSearchResponse.itineraries) {
			// Itineraries without a departure date are dropped from the list, and they also turn
			// off allOnSameDay.
			if (itinerary.departureDate == null) {
				continue;
			}

			final LocalDate day = itinerary.departureDate.toLocalDate();

			// Day headers appear only when results span days other than the searched one. For
			// example, two itineraries on Monday and one on Tuesday give: Monday header, two rows,
			// Tuesday header, one row.
			if (!allOnSameDay && (previousDay == null || !previousDay.isEqual(day))) {
				previousDay = day;

				// add a date separator
				itinerariesModelList.add(new ItineraryTitleDaysViewModel(itinerary.departureDate, true));
			}

			itinerariesModelList.add(buildItineraryViewModel(itinerary));
		}

		// The row is added when sims is non-empty, but it is built from simsLinks.
		if (CollectionUtils.isNotEmpty(trainSearchResponse.sims)) {
			itinerariesModelList.add(new SimsViewModel(trainSearchResponse.simsLinks));
		}

		return new ItinerariesResponseWithExclusion(itinerariesModelList);
	}
}
