package com.quavinia.fusion.feature.itinerary.ui.result.bike;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.ResourceUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.ui.result.AlternateItineraryResultListViewModel;
import com.quavinia.fusion.feature.pollution.bo.PollutionBo;
import com.quavinia.fusion.feature.pollution.bo.PollutionRisk;
import com.quavinia.fusion.feature.pollution.util.PollutionUtils;

/**
 * State for the bike tab: formatted duration and distance, pollution level at the origin, and the
 * Geovelo button label.
 */
public class ItineraryBikeResultListViewModel extends AlternateItineraryResultListViewModel {

	private final ObservableBoolean hasPollutionData = new ObservableBoolean();
	private final ObservableField<CharSequence> pollutionOccupation = new ObservableField<>();
	private final ObservableInt pollutionIndex = new ObservableInt();
	private final ObservableField<String> pollutionLabel = new ObservableField<>();
	private final ObservableInt pollutionColor = new ObservableInt();
	private final ObservableField<String> pollutionIndexLabel = new ObservableField<>();
	private final ObservableField<String> additionalInfo = new ObservableField<>();

	private boolean isGeoVeloAppInstalled = false;
	private final ObservableField<String> geoveloCtaLabel = new ObservableField<>();

	@VisibleForTesting
	CharSequence concatWithSpace(CharSequence text1, CharSequence text2) {
		return TextUtils.concat(text1, " ", text2);
	}

	@VisibleForTesting
	CharSequence colorTextWithResource(@NonNull final Context context,
									   @NonNull final CharSequence text,
																		 @ColorRes final int textColorResId,
																		 final boolean isBold) {
		return SpannableUtils.makeColoredSpannableExclusive(context, text, textColorResId, isBold);
	}

	@VisibleForTesting
	CharSequence colorTextWithColor(@NonNull final CharSequence text,
																	@ColorInt final int textColorId,
																	final boolean isBold) {
		return SpannableUtils.makeColoredSpannableExclusive(text, textColorId, isBold);
	}

	/**
	 * Starts in the "pollution unavailable" state, which is why a context is required.
	 */
	public ItineraryBikeResultListViewModel(@NonNull final Context context) {
		resetPollutionState(context);
	}

	public ObservableField<String> getAdditionalInfo() { return additionalInfo; }

	/**
	 * Risk thresholds come from integer resources. ORANGE and RED get their own text; every other
	 * risk uses the green text.
	 */
	public String getBikeRecommendation(@NonNull final Context context, final int pollutionIndex) {
		String recommendation;
		final PollutionRisk risk = pollutionRiskFor(context, pollutionIndex);
		switch (risk){
			case ORANGE:
				recommendation = context.getString(R.string.Pollution_Recommendation_Orange);
			break;

			case RED:
				recommendation = context.getString(R.string.Pollution_Recommendation_Red);
			break;

			default:
				recommendation = context.getString(R.string.Pollution_Recommendation_Green);
			break;
		}

		return recommendation;
	}

	@ColorRes
	public int getBikeRecommendationColor(@NonNull final Context context, final int pollutionIndex) {
		PollutionRisk pollutionRisk = pollutionRiskFor(context, pollutionIndex);
		return PollutionUtils.getRecommendationColor(pollutionRisk);
	}

	@NonNull
	@Override
	protected CharSequence getColoredDuration(@NonNull Context context, int mins) {
		return colorTextWithResource(context, getDurationFormatted(context, mins), R.color.ds_blue, true);
	}

	public ObservableField<CharSequence> getDurationAndDistance(){ return mDurationAndDistance;}

	public ObservableField<String> getGeoveloCtaLabel() {
		return geoveloCtaLabel;
	}

	public boolean getIsGeoVeloAppInstalled() { return isGeoVeloAppInstalled;}

	public ObservableInt getPollutionColor() {
		return pollutionColor;
	}

	public ObservableInt getPollutionIndex(){return pollutionIndex;}

	public ObservableField<String> getPollutionIndexLabel() {
		return pollutionIndexLabel;
	}

	public ObservableField<String> getPollutionLabel() {
		return pollutionLabel;
	}

	public ObservableField<CharSequence> getPollutionOccupation() {
		return pollutionOccupation;
	}

	public int getPollutionPAQIMaxIndex(final Context context) {
		return context.getResources().getInteger(R.integer.pollution_max_index);
	}

	public int getPollutionStrokeWidth() {
		// A stroke of 3 dp, converted to pixels for the device density.
		return ResourceUtils.dpToPx(3);
	}

	public ObservableBoolean hasDurationAndDistance() {
		return mHasDurationAndDistance;
	}

	public boolean getBtnBikVisibility() {
		return true;
	}

	public ObservableBoolean hasPollution(){
		return hasPollutionData;
	}

	public void onReceiveDistanceAndDuration(@Nullable Context context,
											 final String distance,
											 final int mins) {
		// A null context leaves the current duration and distance untouched.
		if (context == null) {
			return;
		}
		final CharSequence durationSequence = getColoredDuration(context, mins);
		// Produces "<coloured duration> (<distance>)". The distance text is shown exactly as
		// received.
		final CharSequence durationAndDistance = TextUtils.concat(durationSequence, " ", "(", distance, ")");
		mHasDurationAndDistance.set(true);
		mDurationAndDistance.set(durationAndDistance);
	}

	public void onReceiveGeoveloAppInformations(@NonNull final Context context, final boolean isAppInstalled) {
		isGeoVeloAppInstalled = isAppInstalled;
		// The label follows the install flag. The fragment reads the same flag on a button press
		// to choose between opening the app and opening the store.
		geoveloCtaLabel.set(context.getString(isAppInstalled ? R.string.open_app_geovelo : R.string.download_app_geovelo));
	}

	public void onReceivePollutionData(@NonNull final Context context, @Nullable final PollutionBo pollution) {
		if(pollution != null){
			final String pollutionName = getBikeRecommendation(context, pollution.index);
			// This local holds a colour resource for the recommendation text. The pollutionColor
			// field is set separately from getLevelColor.
			final @ColorRes int pollutionColor = getBikeRecommendationColor(context, pollution.index);
			final CharSequence bike = colorTextWithColor(context.getString(R.string.Common_Word_Bike),
					Color.BLACK, true);
			final CharSequence bikePollution = colorTextWithResource(context, pollutionName, pollutionColor, false);
			final CharSequence occupation = concatWithSpace(bike, bikePollution);

			pollutionOccupation.set(occupation);
			this.pollutionIndex.set(pollution.index);
			pollutionLabel.set(PollutionUtils.getLevelLabel(context, pollution.level));
			this.pollutionColor.set(PollutionUtils.getLevelColor(context, pollution.index));
			// For example, index 42 gives "42 PAQI".
			pollutionIndexLabel.set(pollution.index + " PAQI");

			hasPollutionData.set(true);
			additionalInfo.set(context.getString(R.string.Pollution_Trademark_Plume));
		}else{
			// A null value only clears the flag and the info text. The previous index, label and
			// colour values are kept.
			resetPollutionState(context);
		}
	}

	private PollutionRisk pollutionRiskFor(@NonNull final Context context, final int pollutionIndex){
		return PollutionUtils.getPollutionRisk(
				context.getResources().getInteger(R.integer.pollution_risk_bike_green),
				context.getResources().getInteger(R.integer.pollution_risk_bike_orange),
				pollutionIndex);
	}

	private void resetPollutionState(final Context context){
		hasPollutionData.set(false);
		additionalInfo.set(context.getString(R.string.Pollution_Unavailable));
	}

}
