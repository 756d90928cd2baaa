package com.quavinia.fusion.feature.alert.ui.line;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;
import com.quavinia.fusion.feature.alert.line.bo.TimeSlot;
import com.quavinia.fusion.feature.alert.ui.line.viewholder.LineAlertActivateAlertViewHolder;
import com.quavinia.fusion.feature.alert.ui.line.viewholder.LineAlertEditAlertViewHolder;
import com.quavinia.fusion.feature.alert.ui.line.viewholder.LineAlertSelectDaysViewHolder;
import com.quavinia.fusion.feature.alert.ui.line.viewholder.LineAlertSelectLinesViewHolder;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.AbstractLineAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertActivateAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertEditAlertViewModel;
import com.quavinia.fusion.feature.alert.ui.line.viewmodel.linealert.LineAlertSelectDaysViewModel;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

public class EditLineAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LineAlertListener
{
	public static final String EXTRA_ADAPTER_INDEX = "EXTRA_ADAPTER_INDEX";

	private final LayoutInflater inflater;
	private final LineAlertActions callbacks;
	private final Fragment fragment;


	private List<AbstractLineAlertViewModel> viewModels;
	private boolean noDaysSelected;


	/**
	 * The list may be null here, but the loops below call it directly, so only getItemCount,
	 * getSelectedDays and the enabled checks cope with null.
	 */
	EditLineAlertAdapter(@NonNull Fragment fragment, @NonNull LineAlertActions callbacks, @Nullable List<AbstractLineAlertViewModel> viewModels)
	{
		this.fragment = fragment;
		inflater = LayoutInflater.from(fragment.getContext());
		this.callbacks = callbacks;
		this.viewModels = viewModels;
	}

	private AbstractLineAlertViewModel getViewModel(int position) {
		return viewModels.get(position);
	}

	private void refreshAndScrollToItem(int position) {
		// Redraws first so the error just set on the model is shown when the list scrolls there.
		notifyItemChanged(position);
		callbacks.onRequestScrollToItem(position);
	}

	@NonNull
	List<DayOfWeek> getSelectedDays()
	{
		if(viewModels != null)
		{
			for(AbstractLineAlertViewModel viewModel : viewModels)
			{
				if (viewModel instanceof LineAlertSelectDaysViewModel)
				{
					// Returns the item's own list, not a copy, so changing it changes the item.
					return ((LineAlertSelectDaysViewModel) viewModel).days;
				}
			}
		}

		// Empty when there is no list or no days item.
		return new ArrayList<>();
	}

	boolean isAlertEnabled()
	{
		if ( CollectionUtils.isNotEmpty(viewModels) ) {
			for(AbstractLineAlertViewModel viewModel : viewModels)
			{
				if ( viewModel instanceof LineAlertActivateAlertViewModel )
				{
					return ((LineAlertActivateAlertViewModel) viewModel).isAlertEnabled;
				}
			}
		}

		// Treated as enabled when there is no activate item.
		return true;
	}

	void onAutocompleteResult(@NonNull Bundle extras, int autocompleteState)
	{
		Bundle args = extras.getBundle("EXTRA_AUTOCOMPLETE_BUNDLE");
		if (args != null)
		{
			// A missing key yields 0. The item at this index must be a line alert item, or the
			// cast fails.
			int index = args.getInt(EXTRA_ADAPTER_INDEX);
			LineAlertEditAlertViewModel linealertViewModel = (LineAlertEditAlertViewModel) viewModels.get(index);
			RoundTripLineAlerts groupedLinealert = linealertViewModel.groupedLineAlerts;

			switch (autocompleteState)
			{
				case 0: // one-way origin
					LineStop originOW = extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP");
					groupedLinealert.setOriginAlertOneWay(originOW);
					linealertViewModel.originError = null;

					// Scrolls only once both one-way stops are set.
					if (groupedLinealert.getDestinationAlertOneWay() != null)
					{
						callbacks.onRequestScrollToItem(index);
					}

					if (groupedLinealert.getDestinationAlertRoundTrip() == null)
					{
						// Auto-complete the round-trip destination with the one-way origin unless
						//  the round-trip destination is already defined.
						groupedLinealert.setDestinationAlertRoundTrip(originOW);
					}

					break;

				case 1: // one-way destination
					LineStop destinationOW = extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP");
					groupedLinealert.setDestinationAlertOneWay(destinationOW);
					linealertViewModel.destinationError = null;

					if (groupedLinealert.getOriginAlertOneWay() != null)
					{
						callbacks.onRequestScrollToItem(index);
					}

					if (groupedLinealert.getOriginAlertRoundTrip() == null)
					{
						// Auto-complete the round-trip origin with the one-way destination unless
						//  the round-trip origin is already defined.
						groupedLinealert.setOriginAlertRoundTrip(destinationOW);
					}

					break;

				case 2: // round-trip origin
					LineStop originRT = extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP");
					groupedLinealert.setOriginAlertRoundTrip(originRT);
					linealertViewModel.roundtripOriginError = null;
					break;

				case 3: // round-trip destination
					LineStop destinationRT = extras.getParcelable("EXTRA_AUTOCOMPLETE_LINE_STOP");
					groupedLinealert.setDestinationAlertRoundTrip(destinationRT);
					linealertViewModel.roundtripDestinationError = null;
					break;
			}

			// Runs for any state, including values outside 0 to 3, which change nothing else.
			notifyItemChanged(index);
		}
	}

	void onTimeslotEdited(TimeSlot oldTimeslot, Bundle extras)
	{

		TimeSlot timeSlot = extras.getParcelable("EDITED_TIMESLOT");
		boolean isOrigin = extras.getBoolean("TIMESLOT_ORIGIN");
		// Same keys as written by onAddTimeslotClick and onTimeslotClicked; they must stay in
		// step.
		int index = extras.getInt("MERGED_LINE_ALERT_INDEX");

		LineAlertEditAlertViewModel updatedAlert = (LineAlertEditAlertViewModel) viewModels.get(index);
		RoundTripLineAlerts groupedLineAlerts = updatedAlert.groupedLineAlerts;

		groupedLineAlerts.manageTimeSlotAlert(isOrigin, timeSlot, oldTimeslot);

		notifyItemChanged(index);
	}

	void setAlertEnabled(boolean isAlertEnabled)
	{
		if ( CollectionUtils.isNotEmpty(viewModels) ) {
			for(AbstractLineAlertViewModel viewModel : viewModels)
			{
				if ( viewModel instanceof LineAlertActivateAlertViewModel )
				{
					((LineAlertActivateAlertViewModel) viewModel).isAlertEnabled = isAlertEnabled;
				}
			}
		}

		// A full refresh, since every activate item may have changed.
		notifyDataSetChanged();
	}

	@NonNull
	public ArrayList<RoundTripLineAlerts> getGroupedLineAlerts()
	{
		final ArrayList<RoundTripLineAlerts> groupedLineAlerts = new ArrayList<>();
		for(AbstractLineAlertViewModel viewModel : viewModels)
		{
			// Collects line alert items in list order; other item types are skipped.
			switch (viewModel.viewType)
			{
				case 3: // line alert
					groupedLineAlerts.add(((LineAlertEditAlertViewModel) viewModel).groupedLineAlerts);
					break;
			}
		}

		return groupedLineAlerts;
	}

	@Override
	public int getItemCount()
	{
		return viewModels == null ? 0 : viewModels.size();
	}

	@Override
	public int getItemViewType(int position)
	{
		return getViewModel(position).viewType;
	}

	void updateViewModels(List<AbstractLineAlertViewModel> viewModels)
	{
		this.viewModels = viewModels;
		notifyDataSetChanged();
	}

	@Override
	public void onAddTimeslotClick(boolean isOrigin, int groupedLineAlertsIndex)
	{
		Bundle bundle = new Bundle();
		bundle.putBoolean("TIMESLOT_ORIGIN", isOrigin);
		bundle.putInt("MERGED_LINE_ALERT_INDEX", groupedLineAlertsIndex);
		callbacks.onAddTimeslot(bundle);
	}

	@Override
	public void onAutocompleteClicked()
	{
		callbacks.onAutocompleteClicked();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
	{
		final AbstractLineAlertViewModel viewModel = getViewModel(position);
		switch (viewModel.viewType)
		{
			case 0: // activate alert
				LineAlertActivateAlertViewHolder activateAlertViewHolder = (LineAlertActivateAlertViewHolder) viewHolder;
				activateAlertViewHolder.bind(this, (LineAlertActivateAlertViewModel) viewModel);
				break;
			case 1: // select days
				LineAlertSelectDaysViewHolder linealertSelectDaysViewHolder = (LineAlertSelectDaysViewHolder) viewHolder;
				linealertSelectDaysViewHolder.bind(this, (LineAlertSelectDaysViewModel) viewModel);
				break;
			case 2: // select lines
				LineAlertSelectLinesViewHolder linealertSelectLinesViewHolder = (LineAlertSelectLinesViewHolder) viewHolder;
				linealertSelectLinesViewHolder.bind(EditLineAlertAdapter.this);
				break;
			// Also covers view types above 3, which onCreateViewHolder builds as line alert
			// holders.
			default: // line alert
				LineAlertEditAlertViewHolder linealertViewHolder = (LineAlertEditAlertViewHolder) viewHolder;
				linealertViewHolder.bind(fragment, this, (LineAlertEditAlertViewModel) viewModel);
				break;
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		// View types: 0 activate, 1 select days, 2 select lines, 3 line alert. Any other value
		// falls back to the line alert holder, matching the default branch in onBindViewHolder.
		switch (viewType)
		{
			case 0:
				return new LineAlertActivateAlertViewHolder(inflater.inflate(R.layout.item_line_alert_activate_alert, parent, false));
			case 1:
				return new LineAlertSelectDaysViewHolder(inflater.inflate(R.layout.item_line_alert_select_days, parent, false));
			case 2:
				return new LineAlertSelectLinesViewHolder(inflater.inflate(R.layout.item_line_alert_select_lines, parent, false));
			case 3:
				return new LineAlertEditAlertViewHolder(inflater.inflate(R.layout.item_line_alert_edit_alert, parent, false));
		}

		return new LineAlertEditAlertViewHolder(inflater.inflate(R.layout.item_line_alert_edit_alert, parent, false));
	}

	@Override
	public void onDaysSelected(List<DayOfWeek> days)
	{
		// No item is redrawn here; the same list instance is given to the days item and to every
		// line alert.
		noDaysSelected = days.isEmpty();
		for(AbstractLineAlertViewModel viewModel : viewModels) {
			switch ( viewModel.viewType )
			{
				case 1: // select days
					((LineAlertSelectDaysViewModel) viewModel).days = days;
					break;
				case 3: // line alert
					((LineAlertEditAlertViewModel) viewModel).groupedLineAlerts.setDays(days);
					break;
			}
		}
	}

	@Override
	public void onLineAlertActivateChanged(boolean isAlertEnabled)
	{
		for(AbstractLineAlertViewModel viewModel : viewModels) {
			// Updates only the first activate item and does not redraw; setAlertEnabled is the
			// method that refreshes the list.
			if ( viewModel.viewType == 0 )
			{
				((LineAlertActivateAlertViewModel) viewModel).isAlertEnabled = isAlertEnabled;
				break;
			}
		}
	}

	@Override
	public void onRequestScrollToItem(int position)
	{
		callbacks.onRequestScrollToItem(position);
	}

	@Override
	public void onSelectLineClicked()
	{
		ArrayList<UrbanLine> existingLines = new ArrayList<>();

		for(AbstractLineAlertViewModel viewModel : viewModels)
		{
			if (viewModel.viewType == 3)
			{
				// Gathers the lines of all line alert items, in list order, for the line selector.
				existingLines.add(((LineAlertEditAlertViewModel) viewModel).groupedLineAlerts.getUrbanLine());
			}
		}

		callbacks.onSelectLine(existingLines);
	}

	@Override
	public void onTimeslotClicked(TimeSlot timeSlot, boolean isOrigin, int groupedLineAlertsIndex)
	{
		Bundle bundle = new Bundle();
		bundle.putParcelable("EDITED_TIMESLOT", timeSlot);
		bundle.putBoolean("TIMESLOT_ORIGIN", isOrigin);
		bundle.putInt("MERGED_LINE_ALERT_INDEX", groupedLineAlertsIndex);
		callbacks.onTimeslotClicked(bundle, timeSlot);
	}

	@Override
	public boolean onTimeslotDeleted(TimeSlot timeSlot, boolean isOrigin, int index)
	{
		LineAlertEditAlertViewModel editAlertViewModel = (LineAlertEditAlertViewModel) this.viewModels.get(index);
		RoundTripLineAlerts linealert = editAlertViewModel.groupedLineAlerts;

		if (isOrigin)
		{
			// we need to have at least one timeslot alert
			if (linealert.getTimeSlotAlertOneWay().size() <= 1)
			{
				return false;
			}
			linealert.removeTimeSlotAlertOneWay(timeSlot);
		}
		else
		{
			// we need to have at least one timeslot alert
			if (linealert.getTimeSlotAlertRoundTrip().size() <= 1)
			{
				return false;
			}
			linealert.removeTimeSlotAlertRoundTrip(timeSlot);
		}

		notifyItemChanged(index);

		return true;
	}

	public boolean validate(Context context)
	{
		boolean allValid = true;
		boolean isOfAtLeastOneLine = false;
		Integer errorIndex = null;

		for (int i = 0; i < viewModels.size(); i++)
		{
			AbstractLineAlertViewModel viewModel = viewModels.get(i);
			switch (viewModel.viewType)
			{
				case 1: // select days

					LineAlertSelectDaysViewModel selectDaysViewModel = (LineAlertSelectDaysViewModel) viewModel;
					// Reads the flag set by onDaysSelected, not the item's days list, so the error
					// shows only if the last selection was empty; before any selection the flag is
					// false.
					if (noDaysSelected)
					{
						String message = context.getString(R.string.Alert_At_Least_One_Line_Stop);
						selectDaysViewModel.setError(message);
						allValid = false;
						// The days item always records its position, while line alerts below only
						// fill an empty slot, so a failing days item wins over an earlier failing
						// alert.
						errorIndex = i;
					}

					break;

				case 3: // line alert

					LineAlertEditAlertViewModel editAlertViewModel = (LineAlertEditAlertViewModel) viewModel;
					boolean dataCanHavePartialAlert = editAlertViewModel.groupedLineAlerts.isLineEligiblePartialAlert();

					boolean isAllFine = true;

					// The stop fields are checked only for a partial alert on a line that allows
					// one; otherwise the item counts as valid. A missing one-way alert is skipped
					// and also counts as valid.
					if (!editAlertViewModel.groupedLineAlerts.isWholeLineAlert() && dataCanHavePartialAlert)
					{//validate text fields
						IdentifiedLineAlert oneWay = editAlertViewModel.groupedLineAlerts.getIdentifiedLineAlertOneWay();
						if (oneWay != null)
						{
							LineAlert oneWayLine = oneWay.lineAlert;

							LineStop originOW = oneWayLine.origin;
							LineStop destinationOW = oneWayLine.destination;

							if (originOW == null)
							{
								editAlertViewModel.setODOriginError(context.getString(R.string.Alert_At_Least_One_Line_Stop));
								isAllFine = false;
							}

							if (destinationOW == null)
							{
								editAlertViewModel.setODDestinationError(context.getString(R.string.Alert_At_Least_One_Line_Stop));
								isAllFine = false;
							}

							// Stops with the same label, ignoring case, mark both fields, since
							// origin and destination must differ.
							if (originOW != null && destinationOW != null && originOW.label.equalsIgnoreCase(destinationOW.label))
							{
								String error = context.getString(R.string.Alert_At_Least_One_Line_Stop);
								editAlertViewModel.setODOriginError(error);
								editAlertViewModel.setODDestinationError(error);
								isAllFine = false;
							}
						}

						// validate round trip
						if (editAlertViewModel.groupedLineAlerts.isRoundTripEnabled())
						{
							IdentifiedLineAlert roundTrip = editAlertViewModel.groupedLineAlerts.getIdentifiedLineAlertRoundTrip();
							if (roundTrip != null)
							{
								LineAlert roundTripLine = roundTrip.lineAlert;

								LineStop originRT = roundTripLine.origin;
								LineStop destinationRT = roundTripLine.destination;

								if (originRT == null)
								{
									editAlertViewModel.setRoundtripODOriginError(context.getString(R.string.Alert_At_Least_One_Line_Stop));
									isAllFine = false;
								}

								if (destinationRT == null)
								{
									editAlertViewModel.setRoundtripODDestinationError(context.getString(R.string.Alert_At_Least_One_Line_Stop));
									isAllFine = false;
								}

								if (originRT != null && destinationRT != null && originRT.label.equalsIgnoreCase(destinationRT.label))
								{
									String error = context.getString(R.string.Alert_At_Least_One_Line_Stop);
									editAlertViewModel.setRoundtripODOriginError(error);
									editAlertViewModel.setRoundtripODDestinationError(error);
									isAllFine = false;
								}
							}
						}
					}

					if (isAllFine)
					{
						// at least one valid line alert
						isOfAtLeastOneLine = true;
					}
					else
					{
						if (errorIndex == null)
						{
							errorIndex = i;
						}
						allValid = false;
					}

					break;

				case 0:
					break;
			}
		}

		// Scroll to the error.
		if (errorIndex != null)
		{
			refreshAndScrollToItem(errorIndex);
		}

		// Needs both no errors and at least one valid line alert item, so a list with no line
		// alerts returns false even though no error was set and nothing is scrolled to.
		return allValid && isOfAtLeastOneLine;
	}
}
