package com.quavinia.fusion.feature.travels.favorite.bo;

import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.util.ExcludeFromProguard;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * One upcoming itinerary, reduced to what a favorite card shows: times, platform, first transport
 * and its most important disruption.
 */
@ExcludeFromProguard
public class NextDeparture {
	public final Itinerary itinerary;
	public final DateTime departureDate;
	public final DateTime arrivalDate;
	/**
	 * Null when the first step is cancelled.
	 */
	public final String platform;
	public final Duration duration;
	public final TransportationInfo transportationInfo;
	/**
	 * Both of these come from the same step lookup. The disruption is null when no step carries a
	 * disruption.
	 */
	@Nullable
	public final Disruption mostImportantDisruption;
	@Nullable
	public final ItineraryStep disruptedStep;
	public final boolean hasConnection;

	public NextDeparture(
		final Itinerary itinerary,
		final DateTime departureDate,
		final DateTime arrivalDate,
		final String platform,
		final Duration duration,
		final TransportationInfo transportationInfo,
		@Nullable final Disruption mostImportantDisruption,
		@Nullable final ItineraryStep disruptedStep,
		final boolean hasConnection
	) {
		this.itinerary = itinerary;
		this.departureDate = departureDate;
		this.arrivalDate = arrivalDate;
		this.platform = platform;
		this.duration = duration;
		this.transportationInfo = transportationInfo;
		this.mostImportantDisruption = mostImportantDisruption;
		this.hasConnection = hasConnection;
		this.disruptedStep = disruptedStep;
	}

	/**
	 * A list of departures that also records whether any of them has a disruption, so callers need
	 * not scan it again.
	 */
	public static class NextDepartures extends ArrayList<NextDeparture> {
		public boolean hasDisruption;

		public NextDepartures() {
			hasDisruption = false;
		}
	}
}
