package com.quavinia.fusion.feature.itinerary.ui.result.viewmodel;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import org.joda.time.DateTime;

public class ItineraryNoItineraryViewModel implements BindableViewModel {
	private DateTime departureDay;
	private String originLabel;
	private String destinationLabel;

	/**
	 * Both labels are read once here, so origin and destination must be non-null. Later changes to
	 * the proposals' labels do not show.
	 */
	public ItineraryNoItineraryViewModel(final DateTime departureDay, final AutocompleteProposal origin,
	                                     final AutocompleteProposal destination) {
		this.departureDay = departureDay;
		this.originLabel = origin.label;
		this.destinationLabel = destination.label;
	}

	public CharSequence getMessage(final Context context) {
		final CharSequence day = TimeUtils.formatDateTime(context, departureDay, R.string.calendar_date_time_format);
		final CharSequence hour = TimeUtils.formatDateTime(context, departureDay, R.string.joda_time_format);
		// The arguments go in the order day, origin, hour, destination and must match the
		// placeholders in the string resource. The date and the time both come from departureDay.
		return SpannableUtils.makeBoldSpannable(context,
				R.string.No_Itinerary_Today_Message,
				day.toString(),
				originLabel,
				hour.toString(),
				destinationLabel);
	}

	@Override
	public void attachListener(final Object listener) {}

	@Override
	public int getLayoutRes() {
		return R.layout.view_itinerary_result_no_itinerary;
	}

	@Override
	public int getVariableId() {
		// data binding variable id of the view model
		return 23;
	}
}
