package com.quavinia.fusion.feature.itinerary.ui.roadmap;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.designsystemlib.view.CustomPopupDialog;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Shows the trip's CO2 emission. The bloc is hidden and its texts are empty when the value is
 * null.
 */
public class RoadmapCO2ViewModel implements RoadmapBlocViewModel {
	private final Double co2;

	private CustomPopupDialog popupDialog;

	public RoadmapCO2ViewModel(@Nullable final Double co2) {
		this.co2 = co2;

	}

	@Override
	@NonNull
	public Set<ItineraryStep> getSteps() {
		return Collections.emptySet();
	}

	@Override
	public void addTrainContext(Context context, @NonNull final TrainContext trainContext) {

	}

	@Override
	public boolean isMainCategory() {
		return false;
	}

	public boolean isVisible() {
		return co2 != null;
	}

	public CharSequence getText(Context context) {
		if (co2 == null) {
			return "";
		}

		// Two decimals in the default locale; for example, 1.5 gives "1.50" or "1,50". The same
		// string is searched for in the text to make it bold, so both must use this exact
		// formatting.
		String formattedCarbonEmission = String.format(Locale.getDefault(), "%.2f", co2);
		String carbonEmissionText = context.getString(R.string.Carbon_Emission_Travel_Text_Format, formattedCarbonEmission);
		return SpannableUtils.makeBoldSpannable(carbonEmissionText, formattedCarbonEmission);
	}

	public CharSequence getContentDescription(final Context context) {
		if (co2 == null) {
			return "";
		}
		// Drops trailing zeros for speech; for example, 1.5 gives "1.5" and 2.0 gives "2".
		String description = new DecimalFormat("0.##").format(co2);
		return context.getString(R.string.Accessibility_Carbon_Emission_Travel_Text_Format, description);
	}

	/**
	 * The dialog is kept in a field so the dismiss callback can close it. Each click replaces it
	 * with a new dialog.
	 */
	public void CO2BlocClicked(final Context context) {
		popupDialog = new CustomPopupDialog(context,
				context.getString(R.string.co2_popup_title),
				context.getString(R.string.co2_popup_description),
				R.drawable.ic_co2_popup_image,
				context.getString(R.string.Common_Understand_Button),
				null,
				false,
				this::dismissPopup,
				null);
		popupDialog.show();
		AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ITINERARY_DETAIL, Action.EVENT_ACTION_ITINERARY_DETAIL_CO2_CLIC, Label.None);
	}

	private void dismissPopup(View v) {
		popupDialog.dismiss();
	}

	@Override public void attachListener(ItineraryRoadmapView.Callbacks listener) {

	}

	@Override public int getLayoutRes() {
		return R.layout.roadmap_co2;
	}

	@Override public int getVariableId() {
		return 23;
	}
}
