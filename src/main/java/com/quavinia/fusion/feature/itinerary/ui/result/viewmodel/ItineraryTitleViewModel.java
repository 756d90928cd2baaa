package com.quavinia.fusion.feature.itinerary.ui.result.viewmodel;

import android.content.Context;

import androidx.annotation.StringRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.ItineraryGroup;

public class ItineraryTitleViewModel implements BindableViewModel {
	public final ItineraryGroup itineraryGroup;
	@StringRes
	public final int titleRes;
	public final boolean showSeparator;

	public ItineraryTitleViewModel(final ItineraryGroup itineraryGroup) {
		this.itineraryGroup = itineraryGroup;
		// The resource id is taken once from the group. getTitle resolves it with whichever
		// context it is given.
		this.titleRes = itineraryGroup.stringRes;

		// Only the NEXT group draws a separator.
		this.showSeparator = itineraryGroup == ItineraryGroup.NEXT;
	}

	public String getTitle(final Context context) {
		return context.getString(titleRes);
	}

	@Override
	public void attachListener(final Object listener) {
		//No user interactions here
	}

	@Override
	public int getLayoutRes() {
		return R.layout.view_itinerary_result_title;
	}

	@Override
	public int getVariableId() {
		// data binding variable id of the view model
		return 23;
	}
}
