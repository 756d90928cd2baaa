package com.quavinia.fusion.feature.itinerary.ui.result.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.feature.itinerary.bo.ODAndDates;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ItineraryTrainSearchViewModel extends ContextAwareViewModel implements BindableViewModel {

	@Nullable
	@VisibleForTesting
	public ODAndDates mActualODAndDates;
	public CharSequence originLabel;
	public CharSequence destinationLabel;
	public CharSequence actualOriginLabel;
	public CharSequence actualDestinationLabel;

	@ColorRes
	private int departureColor;
	@ColorRes
	private int actualDepartureColor = -1;
	@ColorRes
	private int arrivalColor;
	@ColorRes
	private int actualArrivalColor = -1;
	@ColorRes
	private int originColor;
	@ColorRes
	private int destinationColor;

	private DateTime departureDate;
	private DateTime actualDepartureDate;
	private DateTime arrivalDate;
	private DateTime actualArrivalDate;

	private Itinerary itinerary;
	private Listener listener;

	/**
	 * Times and colours come from the first step only, so itinerarySteps must not be empty or
	 * get(0) throws.
	 */
	private void initFromItinerary(final Itinerary itinerary) {
		ItineraryStep firstStep = itinerary.itinerarySteps.get(0);
		departureDate = resolveDisplayedTime(firstStep.departureDate, firstStep.ptaDepartureDate, firstStep.actualDepartureDate);
		arrivalDate = resolveDisplayedTime(firstStep.arrivalDate, firstStep.ptaArrivalDate, firstStep.actualArrivalDate);
		// Any real-time value marks the time as disrupted, even one equal to the planned time.
		departureColor = firstStep.actualDepartureDate == null ? R.color.ds_blue : R.color.iv_line_disrupted;
		arrivalColor = firstStep.actualArrivalDate == null ? R.color.ds_blue : R.color.iv_line_disrupted;
		originColor = R.color.ds_dark_grey;
		destinationColor = R.color.ds_dark_grey;
		originLabel = itinerary.origin.label;
		destinationLabel = itinerary.destination.label;
	}

	/**
	 * Each end is handled on its own. When the actual stop has the planned UIC, its time replaces
	 * the planned one in place. Otherwise the planned stop and the itinerary's own planned time
	 * are greyed and struck through, and the actual stop and time fill the actual fields.
	 */
	private void initFromActualOD(final Itinerary itinerary, final ODAndDates actualODAndDates) {

		// Colour compares the planned time with the real-time one only, ignoring pta. For example,
		// 10:00 planned and 10:15 actual shows 10:15 in the disrupted colour.
		boolean isDepartureTimeDifferent = isTimeDifferent(actualODAndDates.departure, actualODAndDates.actualDeparture);
		if (StringUtils.equals(actualODAndDates.origin.uic, itinerary.origin.uic)) {
			departureDate = resolveDisplayedTime(actualODAndDates.departure, actualODAndDates.ptaDeparture, actualODAndDates.actualDeparture);
			departureColor = isDepartureTimeDifferent ? R.color.iv_line_disrupted : R.color.ds_blue;
			originLabel = itinerary.origin.label;
			originColor = R.color.ds_dark_grey;
		} else {
			actualDepartureDate = resolveDisplayedTime(actualODAndDates.departure, actualODAndDates.ptaDeparture, actualODAndDates.actualDeparture);
			actualDepartureColor = isDepartureTimeDifferent ? R.color.iv_line_disrupted : R.color.ds_blue;
			departureDate = itinerary.departureDate;
			departureColor = R.color.ds_grey_whisper;
			originLabel = SpannableUtils.makeStrikeSpannable(itinerary.origin.label);
			originColor = R.color.ds_grey_whisper;
			actualOriginLabel = actualODAndDates.origin.label;
		}

		boolean isArrivalTimeDifferent = isTimeDifferent(actualODAndDates.arrival, actualODAndDates.actualArrival);
		if (StringUtils.equals(actualODAndDates.destination.uic, itinerary.destination.uic)) {
			arrivalDate = resolveDisplayedTime(actualODAndDates.arrival, actualODAndDates.ptaArrival, actualODAndDates.actualArrival);
			arrivalColor = isArrivalTimeDifferent ? R.color.iv_line_disrupted : R.color.ds_blue;
			destinationLabel = itinerary.destination.label;
			destinationColor = R.color.ds_dark_grey;
		} else {
			actualArrivalDate = resolveDisplayedTime(actualODAndDates.arrival, actualODAndDates.ptaArrival, actualODAndDates.actualArrival);
			actualArrivalColor = isArrivalTimeDifferent ? R.color.iv_line_disrupted : R.color.ds_blue;
			arrivalDate = itinerary.arrivalDate;
			arrivalColor = R.color.ds_grey_whisper;
			destinationLabel = SpannableUtils.makeStrikeSpannable(itinerary.destination.label);
			destinationColor = R.color.ds_grey_whisper;
			actualDestinationLabel = actualODAndDates.destination.label;
		}
	}

	/**
	 * A missing time on either side counts as unchanged, so the time stays blue.
	 */
	private boolean isTimeDifferent(DateTime theoricalDateTime, DateTime actualDateTime) {
		if (theoricalDateTime == null || actualDateTime == null) {
			return false;
		}
		return !theoricalDateTime.equals(actualDateTime);
	}

	/**
	 * With no actual OD data everything comes from the first step; otherwise from
	 * actualODAndDates.
	 */
	public ItineraryTrainSearchViewModel(Itinerary itinerary, @Nullable final ODAndDates actualODAndDates) {
		this.itinerary = itinerary;
		this.mActualODAndDates = actualODAndDates;
		if (actualODAndDates == null) {
			initFromItinerary(itinerary);
		} else {
			initFromActualOD(itinerary, actualODAndDates);
		}
	}

	@Override
	public int getLayoutRes() {
		return R.layout.view_train_itinerary_result;
	}

	@Override
	public int getVariableId() {
		// data binding variable id of the view model
		return 23;
	}

	@Override
	public void attachListener(final Object listener) {
		// A listener of another type throws ClassCastException here. A null listener is accepted,
		// and clicks are then ignored.
		this.listener = (Listener) listener;
	}

	@Nullable
	public List<TransportationSegment> getTransportationViewData() {
		return TransportationViewAdapter.getTransportationListData(getContext(), itinerary.itinerarySteps);
	}

	public CharSequence getContentDescription() {
		return ItineraryUtils.buildTrainSearchContentDescription(getContext(), itinerary);
	}

	public void onCardClicked(final View wholeView) {
		if (listener != null) {
			listener.onShowTrainItinerary(itinerary, wholeView);
		}
	}

	public List<ItineraryStep> getItinerarySteps() {
		return itinerary.itinerarySteps;
	}

	public Drawable getDisruptionDrawable() {
		Drawable disruptionDrawable = null;
		List<Disruption> disruptions = DisruptionUtils.getDisruptions(itinerary);
		Disruption disruption = DisruptionUtils.getMostImportantDisruption(disruptions);
		// A cancellation not scoped to the whole train is dropped, and the next most important
		// disruption picks the icon. remove() needs the list from getDisruptions to be modifiable.
		if (disruption != null && disruption.type == DisruptionType.CANCELLED && disruption.scope != DisruptionScopeType.TRAIN) {
			disruptions.remove(disruption);
			disruption = DisruptionUtils.getMostImportantDisruption(disruptions);
		}
		Integer drawableRes = null;
		if (disruption != null) {
			drawableRes = DisruptionMessageUtils.getIconRes(disruption);
		}

		// No drawable when there is no disruption or it has no icon resource.
		if (drawableRes != null) {
			disruptionDrawable = ResourcesCompat.getDrawable(getResources(), drawableRes, null);
		}

		return disruptionDrawable;
	}

	public String getTransitionName(String transitionName) {
		// The result is the name followed by the itinerary's hash code, e.g. "card" and 12345 give
		// "card12345". Two models share a name only if their itineraries hash alike.
		return (transitionName + +itinerary.hashCode());
	}

	@ColorInt
	public int getDepartureColor() {
		return ResourcesCompat.getColor(getResources(), departureColor, null);
	}

	@ColorInt
	public int getActualDepartureColor() {
		return actualDepartureColor >= 0
				? ResourcesCompat.getColor(getResources(), actualDepartureColor, null)
				: Color.WHITE;
	}

	@ColorInt
	public int getArrivalColor() {
		return ResourcesCompat.getColor(getResources(), arrivalColor, null);
	}

	@ColorInt
	public int getActualArrivalColor() {
		return actualArrivalColor >= 0
				? ResourcesCompat.getColor(getResources(), actualArrivalColor, null)
				: Color.WHITE;
	}

	@ColorInt
	public int getOriginColor() {
		return ResourcesCompat.getColor(getResources(), originColor, null);
	}

	@ColorInt
	public int getDestinationColor() {
		return ResourcesCompat.getColor(getResources(), destinationColor, null);
	}

	/**
	 * Returns the strike-through departure date if the {@link #actualDepartureDate} is set, the default date
	 * otherwise.
	 */
	public CharSequence getDepartureDate() {
		final CharSequence departureStr = TimeUtils.formatTime(getContext(), this.departureDate);
		return this.actualDepartureDate != null ? SpannableUtils.makeStrikeSpannable(departureStr) : departureStr;
	}

	/**
	 * Returns the actual departure date.
	 */
	public CharSequence getActualDepartureDate() {
		return this.actualDepartureDate != null ? TimeUtils.formatTime(getContext(), this.actualDepartureDate) : null;
	}

	/**
	 * Returns the strike-through arrival date if the {@link #actualArrivalDate} is set, the default date
	 * otherwise.
	 */
	public CharSequence getArrivalDate() {
		final CharSequence arrivalStr = TimeUtils.formatTime(getContext(), this.arrivalDate);
		return this.actualArrivalDate != null ? SpannableUtils.makeStrikeSpannable(arrivalStr) : arrivalStr;
	}

	/**
	 * Returns the actual arrival date.
	 */
	public CharSequence getActualArrivalDate() {
		return this.actualArrivalDate != null ? TimeUtils.formatTime(getContext(), this.actualArrivalDate) : null;
	}

	public CharSequence getDuration() {
		final String durationStr = DurationUtils.formatDuration(getContext(),
				new Duration(itinerary.departureDate, itinerary.arrivalDate).getMillis());

		return SpannableUtils.makeTwoTextAppearanceSpannable(getContext(), R.style.TextAppearance_Grey_Small, R.style.TextAppearance_Grey_Bold, false,
				getString(R.string.Common_Duration, durationStr),
				durationStr);
	}

	/**
	 * Priority is actual, then pta, then theorical. For example, theorical 10:00, pta 10:05 and
	 * actual null give 10:05.
	 */
	private DateTime resolveDisplayedTime(DateTime theorical, DateTime pta, DateTime actual) {
		return actual != null ? actual : pta == null ? theorical : pta;
	}

	public interface Listener {
		void onShowTrainItinerary(Itinerary itinerary, View ivItineraryStepPath);
	}
}
