package com.quavinia.fusion.feature.train.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainStopStatus;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.DiffUtilCallback;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.Triple;
import com.quavinia.fusion.feature.itinerary.ui.StationAdapterViewModel;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.loader.StopStateType;
import com.quavinia.fusion.feature.waze.business.WazeDisplayBusinessService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import timber.log.Timber;

public class TrainStopViewModel extends StationAdapterViewModel implements BindableViewModel<TrainStopViewModel.Listener>, DiffUtilCallback {

	private final TrainStop trainStop;
	private final StopStateType stopStateType;
	private boolean traversed = false;
	private boolean trainIndicator;
	private boolean first = false;
	private boolean last = false;
	private boolean isHighlighted = false;
	private boolean isSelected = false;
	private boolean isItineraryDeparture = false;
	private boolean isItineraryTerminus = false;
	private LineWayViewModel lineWay;
	private final WazeDisplayBusinessService wazeDisplayService = new WazeDisplayBusinessService();

	private @Nullable
	Listener listener;

	@Nullable
	private final DateTime departureTime;
	@Nullable
	private final DateTime arrivalTime;
	@Nullable
	private final DateTime displayTime;
	@Nullable
	private final DateTime plannedTime;
	@Nullable
	private final DateTime actualTime;


	/**
	 * Each time falls back from actual to planned (pta) to scheduled, so departureTime and
	 * arrivalTime carry the latest known value and are null only when all three are null.
	 */
	public TrainStopViewModel(TrainStop trainStop, StopStateType stopStateType) {
		this.trainStop = trainStop;
		this.stopStateType = stopStateType;

		if (trainStop.actualDepartureDate != null) {
			departureTime = trainStop.actualDepartureDate;
		} else if (trainStop.ptaDepartureDate != null) {
			departureTime = trainStop.ptaDepartureDate;
		} else {
			departureTime = trainStop.departureDate;
		}

		if (trainStop.actualArrivalDate != null) {
			arrivalTime = trainStop.actualArrivalDate;
		} else if (trainStop.ptaArrivalDate != null) {
			arrivalTime = trainStop.ptaArrivalDate;
		} else {
			arrivalTime = trainStop.arrivalDate;
		}

		// The display, planned and actual times come from one side only: departure when the state
		// says so or when there is no scheduled arrival (for example, an origin stop), otherwise
		// arrival.
		if (stopStateType != null && stopStateType.getDeparture()) {
			displayTime = trainStop.departureDate;
			plannedTime = trainStop.ptaDepartureDate;
			actualTime = trainStop.actualDepartureDate;
		} else if (trainStop.arrivalDate == null) {
			displayTime = trainStop.departureDate;
			plannedTime = trainStop.ptaDepartureDate;
			actualTime = trainStop.actualDepartureDate;
		} else {
			displayTime = trainStop.arrivalDate;
			plannedTime = trainStop.ptaArrivalDate;
			actualTime = trainStop.actualArrivalDate;
		}

	}

	/**
	 * Returns the stop duration
	 */
	private long getDurationInMillis() {
		// This is departure minus arrival, so an arrival at 10:02 and a departure at 10:05 give
		// 180000 ms. It is 0 when either time is missing and negative if departure precedes
		// arrival.
		return (departureTime != null && arrivalTime != null) ? departureTime.getMillis() - arrivalTime.getMillis() : 0;
	}

	/**
	 * Gets the background drawable for the alert informations on the right.
	 * Returns the drawable for the associated alert
	 */
	@Override
	public Drawable getAlertBackground(@NotNull Context context) {
		// Without an alert for the current state, no background is drawn.
		final TrainLabelType trainAlert = IVFirstBusinessService.getTrainAlert(stopStateType);
		if (trainAlert != null) {
			return ContextCompat.getDrawable(context, trainAlert.getBackgroundResId());
		}
		return null;
	}

	/**
	 * Gets the text for the alert informations on the right.
	 * Returns the label for the associated alert
	 */
	@Override
	@Nullable
	public CharSequence getAlertText(@NotNull final Context context) {
		// Without an alert for the current state, no label is shown.
		final TrainLabelType trainAlert = IVFirstBusinessService.getTrainAlert(stopStateType);
		if (trainAlert != null) {
			return context.getString(trainAlert.getLabelResId());
		}
		return null;
	}

	@Override
	@Nullable
	public SpannableString getDetails() {

		long durationInMillis = getDurationInMillis();

		// Origin/destination stops, cancelled stops and stops without a positive dwell time show
		// no duration. They only get the local-time note, and only when the display time is not
		// local.
		if ((stopStateType != null && stopStateType.isOD()) || isDisabled() || durationInMillis <= 0) {
			DateTime displayTime = this.displayTime;
			if (displayTime != null && !TimeUtils.isLocalTime(displayTime)) {
				final String localHourStr = getResources().getString(R.string.TrainStop_Local_Time);
				SpannableString spa = new SpannableString(localHourStr);
				spa.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_Grey_Small), 0, spa.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				return spa;
			}
			return null;
		} else {
			final String duration = DurationUtils.formatDuration(getContext(), durationInMillis);
			final String text = getResources().getString(R.string.Common_Stop_Duration, duration);
			SpannableString spa = new SpannableString(text);
			// Only the first duration.length() characters are styled, so the highlighted part
			// lines up with the duration only when the string resource places it first.
			spa.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_Blue_Small_Bold), 0, duration.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			return spa;
		}
	}

	@NonNull
	@Override
	public String getContentDescription() {
		StringBuilder builder = new StringBuilder();
		if (first) {
			builder.append(getContext().getString(R.string.Accessibility_TrainStop_First_StationName_Hour, trainStop.stationLabel, displayTime != null ? TimeUtils.formatTime(getContext(), displayTime) : ""));
		} else if (last) {
			builder.append(getContext().getString(R.string.Accessibility_TrainStop_Last_StationName_Hour, trainStop.stationLabel, displayTime != null ? TimeUtils.formatTime(getContext(), displayTime) : ""));
		} else {
			builder.append(getContext().getString(R.string.Accessibility_TrainStop_Other_StationName_Hour, trainStop.stationLabel, displayTime != null ? TimeUtils.formatTime(getContext(), displayTime) : ""));
		}
		// The local-hours suffix follows the time, so it reads as part of the time phrase.
		if (!TimeUtils.isLocalTime(displayTime)) {
			builder.append(" ").append(getContext().getString(R.string.Accessibility_TrainStop_LocalHours));
		}


		if (!StringUtils.isBlank(trainStop.platformNumber)) {
			builder.append(", ").append(getContext().getString(R.string.Common_Platform_Number, trainStop.platformNumber));
		}
		// Added, delayed and dwell-time parts are announced only for stops that are not cancelled.
		// Cancellation replaces them.
		if (isDisabled()) {
			builder.append(", ").append(getContext().getString(R.string.Accessibility_TrainStop_Cancelled));
		} else {
			if (trainStop.status == TrainStopStatus.ADD) {
				builder.append(", ").append(getContext().getString(R.string.Accessibility_TrainStop_Added));
			}
			if ((TimeUtils.isDateRealDelayed(displayTime, actualTime))) {
				builder.append(", ").append(getContext().getString(R.string.Accessibility_TrainStop_Delayed, TimeUtils.formatTime(getContext(), actualTime)));
			}

			// Dwell time is not announced for origin/destination stops, matching getDetails.
			if (stopStateType == null || !stopStateType.isOD()) {
				long durationInMillis = DurationUtils.durationInMillis(arrivalTime, departureTime);
				if (durationInMillis > 0L) {
					builder.append(". ").append(getContext().getString(R.string.Accessibility_TrainStop_Stop_Duration, DurationUtils.formatDuration(getContext(), durationInMillis)));
				}
			}
		}

		if (hasTrainIndicator()) {
			builder.append(getString(R.string.Accessibility_Train_Position_AtStation, trainStop.stationLabel));
		}

		return builder.toString();
	}

	@Override
	@Nullable
	public String getPlatform() {
		if (!StringUtils.isBlank(trainStop.platformNumber)) {
			return getContext().getString(R.string.Common_Platform_Number, trainStop.platformNumber);
		}
		return null;
	}

	public StopStateType getStopStateType() {
		return stopStateType;
	}

	@NotNull
	@Override
	public CharSequence getTime() {
		// With no time at all there is nothing to format, so an empty text is returned before any
		// span work.
		if(displayTime == null && plannedTime == null && actualTime == null) {
			return "";
		}
		if (stopStateType.getBypass() && stopStateType.getDeleted()) {
			return "";
		}
		// A cancelled stop shows only its scheduled display time, struck through in grey, and
		// skips the delay handling.
		if (isDisabled()) {
			final SpannableString strikedHourSpannable = SpannableUtils.makeStrikeSpannable(TimeUtils.formatTime(getContext(), displayTime));
			strikedHourSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, strikedHourSpannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			return strikedHourSpannable;
		}
		// In the triple, a is the time shown, b is the time struck through beside it, and c marks
		// a real delay, which switches the shown time to the disrupted colour.
		Triple<DateTime, DateTime, Boolean> infos = TrainStopUtils.getDatesAndStatus(displayTime, plannedTime, actualTime);
		DateTime dateToDisplay = infos.a;
		DateTime dateToStrike = infos.b;
		boolean isRealDelayed = infos.c;

		int textColorResId = isRealDelayed ? R.color.iv_line_disrupted : R.color.ds_blue;
		String dateToDisplayStr = TimeUtils.formatTime(getContext(), dateToDisplay);
		final SpannableString displayHourSpannable = new SpannableString(dateToDisplayStr);
		if (displayHourSpannable.length() > 0) {
			displayHourSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(textColorResId)), 0, displayHourSpannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		}

		SpannableStringBuilder hourSpannable = new SpannableStringBuilder(displayHourSpannable);
		String dateToStrikeStr = TimeUtils.formatTime(getContext(), dateToStrike);
		SpannableString strikedHourSpannable = new SpannableString(dateToStrikeStr);
		// The struck time is added on a second line, smaller and grey, only when it formats to a
		// non-empty string, so an on-time stop shows a single line.
		if (strikedHourSpannable.length() > 0) {
			strikedHourSpannable.setSpan(new StrikethroughSpan(), 0, strikedHourSpannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			strikedHourSpannable.setSpan(new RelativeSizeSpan(0.8f), 0, strikedHourSpannable.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			strikedHourSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, strikedHourSpannable.length(),
					Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			hourSpannable.append("\n").append(strikedHourSpannable);
		}

		return hourSpannable;
	}

	@NotNull
	@Override
	public CharSequence getTitle() throws NullPointerException {
		if (trainStop == null) {
			return "";
		}
		SpannableStringBuilder stationNameSpannable = new SpannableStringBuilder();

		if (isDisabled()) {
			// A null stationLabel makes SpannableString throw here. The exception is logged and
			// the title stays empty.
			try {
				final SpannableString spannableString = new SpannableString(trainStop.stationLabel);
				spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				stationNameSpannable.append(spannableString);
			} catch (NullPointerException e) {
				Timber.e(e);
			}
		} else {
			if (trainStop.stationLabel != null) {
				// Added stops show their name plain, with no strike or resize.
				if (trainStop.status == TrainStopStatus.ADD) {
					stationNameSpannable.append(trainStop.stationLabel);
				} else {
					SpannableString stationName = new SpannableString(trainStop.stationLabel);

					if (stopStateType.getDeleted()) {
						stationName.setSpan(new StrikethroughSpan(), 0, stationName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						stationName.setSpan(new RelativeSizeSpan(0.8f), 0, stationName.length(),
								Spanned.SPAN_INCLUSIVE_INCLUSIVE);
						stationName.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ds_light_grey)), 0, stationName.length(),
								Spanned.SPAN_INCLUSIVE_INCLUSIVE);
					}
					stationNameSpannable.append(stationName);
				}
			}
		}

		return stationNameSpannable;
	}

	@Override
	public int getTitleTextSize() {
		// The itinerary's departure and terminus stops get the larger title size.
		int resId = isItineraryDeparture || isItineraryTerminus ? R.dimen.textSize_mid : R.dimen.textSize_base;
		return getResources().getDimensionPixelSize(resId);
	}

	public TrainStop getTrainStop() {
		return trainStop;
	}

	public boolean hasTrainIndicator() {
		return trainIndicator;
	}

	/**
	 * A stop with no state is never treated as cancelled.
	 */
	public boolean isDisabled() {
		return (stopStateType != null) && stopStateType.getDeleted();
	}

	public boolean isFirst() {
		return first;
	}

	public boolean isLast() {
		return last;
	}

	public boolean isTraversed() {
		return traversed;
	}

	@NotNull
	@Override
	public LineWayViewModel lineWayViewModel(@NonNull Context context) {
		return lineWay;
	}

	@Override
	public boolean marginInformations() {
		// Margin information is hidden when the state is unknown or is BYPASS_DELETED.
		return stopStateType != null && (stopStateType != StopStateType.BYPASS_DELETED);
	}

	@Override
	@Nullable
	public CharSequence nbUserReports() {
		List<UserReport> usersReports = trainStop.usersReports;
		// A null or empty report list gives null, so no count is shown. Otherwise the total comes
		// from the service and can differ from the list size.
		if (CollectionUtils.isEmpty(usersReports)) {
			return null;
		}
		int totalCount = new WazeDisplayBusinessService().getTotalUserReportsCount(usersReports);
		return String.valueOf(totalCount);
	}

	@Override
	public void onUserReportClicked() {
		// Clicks are ignored until a listener has been attached.
		if (listener != null) {
			listener.onUserReportClicked(trainStop.stationLabel, trainStop.usersReports);
		}
	}

	public void setFirst(final boolean first) {
		this.first = first;
	}

	public void setHasPositionIndicator(final boolean hasIndicator) {
		this.trainIndicator = hasIndicator;
	}

	/**
	 * Being in the itinerary is stored as traversed, which areContentsTheSame compares.
	 */
	public void setIsInItinerary(boolean isInItinerary) {
		traversed = isInItinerary;
	}

	public void setIsItineraryDeparture(boolean isItineraryDeparture) {
		this.isItineraryDeparture = isItineraryDeparture;
	}

	public void setIsItineraryTerminus(boolean isItineraryTerminus) {
		this.isItineraryTerminus = isItineraryTerminus;
	}

	public void setLast(final boolean last) {
		this.last = last;
	}

	public void setLineWayViewModel(LineWayViewModel lineWayViewModel) {
		this.lineWay = lineWayViewModel;
	}

	/**
	 * Stops in this list never react to a press.
	 */
	@Override
	public boolean isStationClickable() {
		return false;
	}

	@Override
	public void onStationPressed() {
		// Nothing to do, not clickable
	}

	@Override
	public void attachListener(final Listener listener) {
		this.listener = listener;
	}

	@Override
	public boolean areItemsTheSame(@NotNull Object newItem) {
		// Rows are the same item when their stations share a UIC code. Two stops with null UIC
		// codes also count as the same.
		if (!(newItem instanceof TrainStopViewModel)) {
			return false;
		}

		final TrainStop newTrainStop = ((TrainStopViewModel)newItem).trainStop;
		return newTrainStop != null && trainStop != null
				&& (newTrainStop.stationUic == null ? trainStop.stationUic == null : newTrainStop.stationUic.equals(trainStop.stationUic));
	}

	@Override
	public boolean areContentsTheSame(@NotNull Object newItem) {
		if (!(newItem instanceof TrainStopViewModel)) {
			return false;
		}

		final TrainStopViewModel newTrainStopViewModel = ((TrainStopViewModel)newItem);
		return ((first == newTrainStopViewModel.first)
				&& (last == newTrainStopViewModel.last)
				&& (trainIndicator == newTrainStopViewModel.trainIndicator)
				&& (isHighlighted == newTrainStopViewModel.isHighlighted)
				&& (isSelected == newTrainStopViewModel.isSelected)
				&& (isItineraryDeparture == newTrainStopViewModel.isItineraryDeparture)
				&& (traversed == newTrainStopViewModel.traversed)
				&& (isItineraryTerminus == newTrainStopViewModel.isItineraryTerminus))
				&& (departureTime != null ? departureTime.equals(newTrainStopViewModel.departureTime) : newTrainStopViewModel.departureTime == null)
				&& (arrivalTime != null ? arrivalTime.equals(newTrainStopViewModel.arrivalTime) : newTrainStopViewModel.arrivalTime == null)
				&& (displayTime != null ? displayTime.equals(newTrainStopViewModel.displayTime) : newTrainStopViewModel.displayTime == null)
				&& !(trainStop != null && newTrainStopViewModel.trainStop != null
				&& wazeDisplayService.getTotalUserReportsCount(trainStop.usersReports) != wazeDisplayService.getTotalUserReportsCount(newTrainStopViewModel.trainStop.usersReports))
				&& (plannedTime != null ? plannedTime.equals(newTrainStopViewModel.plannedTime) : newTrainStopViewModel.plannedTime == null)
				&& (actualTime != null ? actualTime.equals(newTrainStopViewModel.actualTime) : newTrainStopViewModel.actualTime == null)
				&& (stopStateType == newTrainStopViewModel.stopStateType);

	}

	public interface Listener {
		/**
		 * When the user tap on user reports
		 * @param stationName the station name
		 * @param listUserReports the list of user report
		 */
		void onUserReportClicked(@Nullable String stationName, @NonNull List<UserReport> listUserReports);
	}

}
