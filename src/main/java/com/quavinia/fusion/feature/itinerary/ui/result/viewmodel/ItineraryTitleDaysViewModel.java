package com.quavinia.fusion.feature.itinerary.ui.result.viewmodel;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.TimeUtils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class ItineraryTitleDaysViewModel implements BindableViewModel {
	public final DateTime date;
	public final boolean nextDays;

	public ItineraryTitleDaysViewModel(final DateTime date, final boolean nextDays) {
		this.date = date;
		this.nextDays = nextDays;
	}

	public String getTitle(final Context context) {
		final String dateStr = TimeUtils.formatDateTime(context, date, R.string.calendar_date_time_format);
		// A past date always gets the generic dated title, even when nextDays is set or the date
		// is earlier today.
		if (date.isAfterNow()) {
			if (nextDays) {
				return context.getString(R.string.Itinerary_Group_Next_Days, dateStr);
			}
			// Reached only for a future instant outside a next-days group. A time later today gets
			// the undated "today" title.
			if (date.toLocalDate().isEqual(LocalDate.now())) {
				return context.getString(R.string.Itinerary_Group_Today);
			}
			return context.getString(R.string.Itinerary_Group_Other_Day, dateStr);
		}
		return context.getString(R.string.Itinerary_Group_Other_Day, dateStr);
	}

	@Override
	public void attachListener(final Object listener) {
		//no user interactions here
	}

	@Override
	public int getLayoutRes() {
		return R.layout.view_itinerary_result_title_days;
	}

	@Override
	public int getVariableId() {
		// data binding variable id of the view model
		return 23;
	}
}
