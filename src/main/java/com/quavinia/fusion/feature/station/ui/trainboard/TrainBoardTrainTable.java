package com.quavinia.fusion.feature.station.ui.trainboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TrainBoardTrain;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.TrainBoardUtils;
import com.quavinia.fusion.common.util.TrainContextUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * View for a table of a station contextual information (scheduled departure + arrival).
 */
public class TrainBoardTrainTable extends TableLayout {

	/**
	 * The Board categories not supported by this component. <br/>
	 * An "unsupported" label is shown instead of the empty result label for them.
	 *
	 * @see TrainBoardCategory
	 */
	public static final List<TrainBoardCategory> UNSUPPORTED_BOARD_CATEGORY = Collections.singletonList(TrainBoardCategory.T4);


	/**
	 * Only boardType and scopeType survive a save and restore. Trains, maxLines, unsupported and
	 * stationUic are not parcelled, and the restored values only show at the next rebuild.
	 */
	static class SavedState extends BaseSavedState {

		TrainBoardType boardType;

		DisruptionScopeType scopeType;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			// The read order must match the write order in writeToParcel: board type first, then
			// scope type.
			boardType = (TrainBoardType) in.readSerializable();
			scopeType = (DisruptionScopeType) in.readSerializable();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeSerializable(boardType);
			out.writeSerializable(scopeType);
		}

		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
	}

	public interface Callbacks {

		void onTrainDetails(TrainBoardTrain train);

		void onDisruptionDetails(final TransportationInfo transportationInfo,
			final String interchangeCode,
			final List<Disruption> disruptions,
			final List<UserReport> userReports);

		void onShowAll();

		void onShowStationPosition(final Location location);
	}

	// List holding the trains inputted
	private final List<TrainBoardTrain> trains = new ArrayList<>();

	// Saved state
	private TrainBoardType boardType;

	private DisruptionScopeType scopeType;

	private boolean unsupported;

	private int maxLines = Integer.MAX_VALUE;

	private String stationUic;

	// Listener of button events in the view
	private Callbacks callbacks;

	public TrainBoardTrainTable(final Context context) {
		super(context);
		initLayout();
	}

	public TrainBoardTrainTable(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		savedState.boardType = boardType;
		savedState.scopeType = scopeType;
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(final Parcelable restoredState) {
		// State that was not written by this class goes to the superclass unchanged.
		if ((restoredState instanceof SavedState) == false) {
			super.onRestoreInstanceState(restoredState);
			return;
		}
		SavedState savedState = (SavedState) restoredState;
		super.onRestoreInstanceState(savedState.getSuperState());
		boardType = savedState.boardType;
		scopeType = savedState.scopeType;
	}

	/**
	 * Set the listener for trains.
	 *
	 * @param pCallbacks
	 * 		: the listener
	 */
	public void setCallbacks(final Callbacks pCallbacks) {
		callbacks = pCallbacks;
	}

	/**
	 * Set the board supported by this view.
	 *
	 * @param category
	 * 		: Board category which should be supported
	 * @see TrainBoardCategory
	 */
	public void configureBoardDisplay(final TrainBoardCategory category) {
		this.boardType = category.getBoardType();
		// Only GL_arr maps to ARRIVAL. Every other category, including unsupported ones, uses
		// DEPARTURE.
		this.scopeType = (category == TrainBoardCategory.GL_arr) ? DisruptionScopeType.ARRIVAL : DisruptionScopeType.DEPARTURE;
		// This flag only changes the empty-row label. Train rows are still built if trains are
		// given.
		unsupported = TrainBoardTrainTable.UNSUPPORTED_BOARD_CATEGORY.contains(category);
	}

	/**
	 * Create a row containing a list separator
	 *
	 * @param hashTrain
	 * 		: The hash of the train
	 */
	private void addSeparator(final String hashTrain) {
		// The separator is one pixel high and spans 4 columns. Its tag holds the train hash, which
		// animateOutStaleRows uses to find rows that left the board.
		final TableRow tableSeparator = new TableRow(getContext());
		tableSeparator.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		final TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(LayoutParams.MATCH_PARENT, 1);
		rowLayoutParams.span = 4;
		final View separator = new View(getContext());
		separator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ds_silver_grey));
		separator.setLayoutParams(rowLayoutParams);
		tableSeparator.addView(separator);
		tableSeparator.setTag(hashTrain);
		addView(tableSeparator);
	}

	/**
	 * Each train adds three children in this order: separator, train row, disruption row.
	 * configureBoardDisplay must have run first, because boardType is dereferenced here and a null
	 * value throws NullPointerException.
	 */
	private void addTrainRows(final TrainBoardTrain train) {

		// Row for board informations
		final AbstractTrainBoardTableRow trainTableRow;
		if (isPlatformColumnDisplayed()) {
			trainTableRow = new TrainBoardPlatformTableRow(getContext());
		} else {
			trainTableRow = new TrainBoardSimpleTableRow(getContext());
		}
		trainTableRow.setCallback(callbacks);
		trainTableRow.setData(train, boardType, scopeType);
		// a11y: set content description
		setRowContentDescription(train, scopeType == DisruptionScopeType.DEPARTURE, trainTableRow);

		// Separator for a new row
		addSeparator(trainTableRow.getHashTrain());

		addView(trainTableRow);

		// Row for disruptions
		final TrainBoardDisruptedTableRow trainDisruptedTableRow = new TrainBoardDisruptedTableRow(getContext());
		trainDisruptedTableRow.setData(train, stationUic);
		trainDisruptedTableRow.setCallback(callbacks);
		addView(trainDisruptedTableRow);
	}

	/**
	 * Create the header part of the table.
	 */
	private TableRow createHeaderRow() {
		final TableRow tableRow;
		if (isPlatformColumnDisplayed()) {
			// Inflating with a null root returns a detached row. rebuildRows adds it.
			tableRow = (TableRow) inflate(getContext(), R.layout.row_header_trainboard_table_with_platform, null);

		} else {
			tableRow = (TableRow) inflate(getContext(), R.layout.row_header_trainboard_table_without_platform, null);
		}
		((TextView) tableRow.findViewById(R.id.TrainBoardTable_Header_Departure)).setText(boardType.getTextHeaderHoursBoardRes());
		((TextView) tableRow.findViewById(R.id.TrainBoardTable_Header_Destination)).setText(boardType.getTextHeaderDestinationBoardRes());
		tableRow.findViewById(R.id.TrainBoardTable_Header_Destination).setContentDescription(getContext().getString(boardType.getAccessibilityLabelBoardHeaderRes()));
		tableRow.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ds_grey_quartz));
		return tableRow;
	}

	/**
	 * Create the empty board part of the table.
	 */
	private void addEmptyRow() {
		final TableRow emptyRow = (TableRow) inflate(getContext(), R.layout.row_trainboard_table_empty, null);

		// Setting the label for the empty result
		final int labelResId;
		// Unsupported takes precedence over the board type's own no-result label.
		if (unsupported) {
			labelResId = R.string.TrainBoard_Unsupported;
		} else {
			labelResId = boardType.getNoResultResId();
		}
		((TextView) emptyRow.findViewById(R.id.departure_time_train)).setText(labelResId);
		addView(emptyRow);
	}

	private boolean isPlatformColumnDisplayed() {
		return boardType.getDisplayPlatformColumn();
	}

	/**
	 * Inflate the layout and set the table column configuration.
	 */
	private void initLayout() {

		// The children inflated here are dropped by removeAllViews on the first rebuild.
		inflate(getContext(), R.layout.trainboard_departure_arrival_table, this);

		// Column 1 make it shrink first
		setColumnShrinkable(1, true);
		// Column 1 both gives up width first and takes any spare width.
		setColumnStretchable(1, true);
	}

	/**
	 * Replace the current list of trains and update the UI.
	 *
	 * @param board
	 * 		: New board to set
	 * @param uic
	 * 		: The UIC of the station of departure
	 * @param animate
	 * 		: true to animate the update
	 */
	public void setData(final Collection<TrainBoardTrain> board, final String uic, final boolean animate) {
		// The delayed rebuild in animateOutStaleRows reads this same list. A second call within
		// 1500 ms therefore changes what that rebuild shows.
		trains.clear();
		stationUic = uic;
		// A null board gives an empty table with the empty row.
		if (board != null) {
			trains.addAll(board);
		}
		refreshRows(trains, animate);
	}

	/**
	 * Null means unlimited. Zero or less shows no train rows and also no empty row, because the
	 * empty row depends only on the list being empty.
	 */
	public void setMaxLines(final Integer maxLines) {
		if (maxLines == null) {
			this.maxLines = Integer.MAX_VALUE;
		} else {
			this.maxLines = maxLines;
		}
	}

	/**
	 * ViewPropertyAnimator.withEndAction needs API 16.
	 */
	@TargetApi(16)
	private void animateOutStaleRows(final List<TrainBoardTrain> tabTrain) {
		// Create hashset of rows to keep
		final Set<String> rowsToKeep = new HashSet<>();
		for (final TrainBoardTrain trainBoardTrain : tabTrain) {
			rowsToKeep.add(TrainBoardUtils.getTrainHash(trainBoardTrain));
		}

		// Retrieve children tags
		final int numberOfChildren = getChildCount();
		final ArrayList<View> viewsToRemove = new ArrayList<>();
		for (int i = 0; i < numberOfChildren; i++) {
			final View child = getChildAt(i);
			final String hash = (String) child.getTag();
			// Children with no tag or an empty tag, such as the header, are never animated out. A
			// tag that is not a String throws ClassCastException.
			if (!TextUtils.isEmpty(hash) && !rowsToKeep.contains(hash)) {
				viewsToRemove.add(child);
			}
		}

		// If there are no views to remove, rebuild immediately
		if (viewsToRemove.isEmpty()) {
			rebuildRows(tabTrain);
		} else {
			for (final View view : viewsToRemove) {
				// Slide out and fade the stale row, then collapse it
				view.animate()
						.setInterpolator(new AccelerateInterpolator())
						.setDuration(500)
						.translationXBy(view.getMeasuredWidth() * 2)
						.withEndAction(() -> collapseView(view))
						.alpha(0f).start();
			}
			// 1500 ms covers the 500 ms slide plus the 700 ms collapse started at its end (1200
			// ms), with 300 ms to spare.
			postDelayed(() -> rebuildAfterAnimation(tabTrain), 1500);
		}
	}

	private static void collapseView(final View view) {
		Animators.collapseVertical(view, 700);
	}

	private void rebuildAfterAnimation(final List<TrainBoardTrain> tabTrain) {
		rebuildRows(tabTrain);
	}

	/**
	 * Resulting children: the header, then three per train up to maxLines. For example, 10 trains
	 * with maxLines 3 give 1 + 9 children.
	 */
	private void rebuildRows(final List<TrainBoardTrain> tabTrain) {
		// Fill the table
		removeAllViews();

		// Add the headers rows
		addView(createHeaderRow());

		// Add the train rows
		for (int i = 0; i < tabTrain.size() && i < maxLines; i++) {
			addTrainRows(tabTrain.get(i));
		}

		// If there is no train, add an empty row
		if (tabTrain.isEmpty()) {
			addEmptyRow();
		}
	}

	/**
	 * A cancelled train gets its own sentence without platform or status. Every other train uses
	 * the departure or arrival template. With no trainDate, the status stays empty.
	 */
	private void setRowContentDescription(final TrainBoardTrain trainBoardTrain, final boolean hasDeparture, final View view) {
		final StringBuilder contentDesc = new StringBuilder();

		// Build label
		final String fromStationNameWithTransportationLabel = ItineraryUtils.buildLabelFromTransportationInfo(getContext(), trainBoardTrain.transportationInfo, true);

		// Build train destination
		final StringBuilder destination = new StringBuilder();
		destination.append(StringUtils.notNull(trainBoardTrain.destinationStationName).toLowerCase());
		// The "to" or "from" prefix is added only when there is a destination name. hasDeparture
		// selects "to".
		if (!TextUtils.isEmpty(destination)) {
			destination.insert(0, (hasDeparture ? getContext().getString(R.string.Common_To) : getContext().getString(R.string.Common_From)) + " ");
		}

		// Build train platform or hall
		final String platformOrHall;
		// A platform made only of whitespace counts as absent. A platform is preferred over a
		// hall.
		if (!TextUtils.isEmpty(StringUtils.notNull(trainBoardTrain.platform).trim())) {
			platformOrHall = getContext().getString(R.string.Common_Platform_Number, trainBoardTrain.platform);
		} else if (!TextUtils.isEmpty(trainBoardTrain.hallName)) {
			platformOrHall = TrainContextUtils.getCompleteHallInformation(getContext(), trainBoardTrain.hallName,
				TrainContextUtils.getHallName(getContext(), trainBoardTrain.hallName, false));
		} else {
			platformOrHall = "";
		}

		// Build status
		final StringBuilder status = new StringBuilder();
		if (trainBoardTrain.trainDate != null) {
			if (DisruptionUtils.containsDisruptionFromType(trainBoardTrain.disruptionsList, DisruptionType.CANCELLED)) {
				// Train is cancelled
				contentDesc.append(getContext().getString(R.string.Accessibility_Station_Transporter_Departure_Cancelled, fromStationNameWithTransportationLabel,
					destination, TimeUtils.formatTime(getContext(), trainBoardTrain.trainDate)));
			} else {
				// The actual time is spoken only when isDateRealDelayed holds. isAfter decides
				// delay versus ahead. For example, 10:00 scheduled and 10:07 actual gives a delay
				// of 420000 ms.
				if (trainBoardTrain.actualTrainDate != null && TimeUtils.isDateRealDelayed(trainBoardTrain.actualTrainDate, trainBoardTrain.trainDate)) {
					// Train is late OR ahead of schedule
					status.append(TimeUtils.formatTime(getContext(), trainBoardTrain.actualTrainDate));
					status.append(' ');

					if (trainBoardTrain.actualTrainDate.isAfter(trainBoardTrain.trainDate)) {
						// Train is late
						status.append(getContext().getString(R.string.Accessibility_Common_With_Disruption_Delay,
							DurationUtils.formatDurationForContentDescription(getContext(), trainBoardTrain.actualTrainDate.getMillis() - trainBoardTrain.trainDate.getMillis())));
					} else {
						// Train is ahead of schedule
						status.append(getContext().getString(R.string.Accessibility_Common_With_Disruption_Ahead,
							DurationUtils.formatDurationForContentDescription(getContext(), trainBoardTrain.trainDate.getMillis() - trainBoardTrain.actualTrainDate.getMillis())));
					}
				} else {
					// Train is on schedule or could not be parsed
					status.append(TimeUtils.formatTime(getContext(), trainBoardTrain.trainDate));
					// An on-time train with disruptions gets the "no delay" wording.
					if (CollectionUtils.isNotEmpty(trainBoardTrain.disruptionsList)) {
						status.append(' ');
						status.append(getContext().getString(R.string.Accessibility_Common_With_Disruption_No_Delay));
					}
				}
			}
		}

		// Train content description
		if (contentDesc.length() == 0) {
			contentDesc.append(getContext().getString(hasDeparture ? R.string.Accessibility_Station_Transporter_Departure : R.string.Accessibility_Station_Transporter_Arrival, fromStationNameWithTransportationLabel,
				destination, platformOrHall, status));
		}
		// The "more details" suffix is always appended.
		view.setContentDescription(contentDesc.append(". ").append(getContext().getString(R.string.Accessibility_MoreDetails)));
	}

	private void refreshRows(
		final List<TrainBoardTrain> tabTrain,
		final boolean animate) {
		// If we can animate, do it
		if (animate && getVisibility() == View.VISIBLE) {
			animateOutStaleRows(tabTrain);
		} else {
			// Don't animate, if yet to be visible, rebuild immediately
			rebuildRows(tabTrain);
		}
	}
}
