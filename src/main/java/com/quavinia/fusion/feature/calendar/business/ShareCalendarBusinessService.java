package com.quavinia.fusion.feature.calendar.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.order.bo.PassengersData;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ShareCalendarBusinessService {

	/**
	 * Adds a line of seat placements for this step only when the order has placement data for the
	 * step's id on the chosen leg.
	 */
	private static void appendChairPlaces(final Context context,
	                                      final StringBuilder description,
	                                      @NonNull final Order order,
	                                      final boolean isOutward,
	                                      final ItineraryStep transportationStep) {
		final PassengersData passengersData = OrderUtils.getPlacementForStep(order, isOutward, transportationStep.id);

		if (passengersData != null) {
			description.append("\n").append(OrderUtils.formatChairPlaces(context, passengersData));
		}
	}

	private static void appendStepDescription(final Context context, final StringBuilder description, final ItineraryStep step) {
		final Location stepOrigin = step.origin;
		// A missing origin or destination becomes an empty string in the text.
		final String origin = stepOrigin != null ? StringUtils.notNull(stepOrigin.label) : "";
		final Location stepDestination = step.destination;
		final String destination = stepDestination != null ? StringUtils.notNull(stepDestination.label) : "";
		final String transportationInfo = ItineraryUtils.buildLabelFromTransportationInfo(context, step.transportationInfo, true);

		description.append(context.getString(R.string.Share_Calendar_Description_Step, origin, destination, transportationInfo));
	}

	public static String makeDescription(final Context context, @NonNull final SharingData sharingData) {
		final StringBuilder description = new StringBuilder();

		// Each step ends with "\n\n". When an order is present, an extra "\n" comes before the
		// placement, which itself starts with "\n".
		for (ItineraryStep step : sharingData.transportationSteps) {
			appendStepDescription(context, description, step);

			if (sharingData.order != null) {
				description.append("\n");
				appendChairPlaces(context, description, sharingData.order, sharingData.isOutward, step);
			}

			description.append("\n\n");
		}

		// Remove the last "\n\n"
		if (description.length() > 2) {
			// Only reached when at least one step was written. With no steps the result is "".
			int length = description.length();
			description.delete(length - 2, length);
		}

		return description.toString();
	}

	public SharingData makeSharingData(@NonNull final Itinerary itinerary, @Nullable final Order order, final boolean outward) {
		// itinerary.origin and itinerary.destination must be non-null. Null labels become empty
		// strings.
		final SharingData sharingData = new SharingData(StringUtils.notNull(itinerary.origin.label), StringUtils.notNull(itinerary.destination.label));
		sharingData.departureDate = itinerary.departureDate;
		sharingData.arrivalDate = itinerary.arrivalDate;

		for (ItineraryStep step : itinerary.itinerarySteps) {
			if (step.type == ItineraryStepType.TRANSPORTATION) {
				sharingData.transportationSteps.add(step);
			}
		}

		// Without an order, order stays null and isOutward stays false, so makeDescription adds no
		// seat lines.
		if (order != null) {
			sharingData.order = order;
			sharingData.isOutward = outward;
		}

		return sharingData;
	}

	/**
	 * terOrder is not read, so TER shares carry no seat placements.
	 */
	public SharingData makeSharingData(@NonNull final Itinerary itinerary, final TEROrder terOrder) {
		final SharingData sharingData = new SharingData(StringUtils.notNull(itinerary.origin.label), StringUtils.notNull(itinerary.destination.label));
		sharingData.departureDate = itinerary.departureDate;
		sharingData.arrivalDate = itinerary.arrivalDate;

		for (ItineraryStep step : itinerary.itinerarySteps) {
			if (step.type == ItineraryStepType.TRANSPORTATION) {
				sharingData.transportationSteps.add(step);
			}
		}

		return sharingData;
	}

	/**
	 * Everything needed to build the calendar title, dates and description. Only TRANSPORTATION
	 * steps are listed.
	 */
	public static class SharingData {

		@NonNull
		public final String origin;

		@NonNull
		public final String destination;

		public DateTime departureDate;
		public DateTime arrivalDate;

		@NonNull
		public final List<ItineraryStep> transportationSteps = new ArrayList<>();

		@Nullable
		public Order order;
		public boolean isOutward;

		public SharingData(@NonNull final String origin, @NonNull final String destination) {
			this.origin = origin;
			this.destination = destination;
		}

	}
}
