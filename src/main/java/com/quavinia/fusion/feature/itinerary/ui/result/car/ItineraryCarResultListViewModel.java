package com.quavinia.fusion.feature.itinerary.ui.result.car;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.api.model.AlternateItinerary;
import com.quavinia.fusion.api.model.AlternateItineraryType;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.itinerary.ui.result.AlternateItineraryResultListViewModel;

/**
 * The car tab has a single mode, PERSONAL, so every mode change resets to it.
 */
public class ItineraryCarResultListViewModel extends AlternateItineraryResultListViewModel {

	private final ObservableField<AdditionalInfo> additionalInfo = new ObservableField<>();
	private final ObservableField<Drawable> drawableResPersonal = new ObservableField<>();
	private final ObservableField<String> textStylePersonal = new ObservableField<>();
	private final ObservableField<CharSequence> buttonLabel = new ObservableField<>();
	private final ObservableField<Drawable> buttonDrawable = new ObservableField<>();
	private final ObservableBoolean buttonEnabled = new ObservableBoolean(true);
	private String linkUrl;
	private CarMode carMode = CarMode.PERSONAL;

	public ItineraryCarResultListViewModel(AlternateItineraries alternateItineraries, Context context) {
		mAlternateItineraries = alternateItineraries;
		// onChangeCarMode ignores the id. The constructor calls it only to fill every observable
		// field.
		onChangeCarMode(context, R.id.result_list_car_img_personal);
	}

	/**
	 * With no alternate itineraries, the additional info is cleared and the start button is
	 * disabled.
	 */
	private void resetToPersonal(Context context) {
		Resources resources = context.getResources();

		AdditionalInfo additionalInfo = null;
		if (mAlternateItineraries != null) {
			additionalInfo = new AdditionalInfo();
			additionalInfo.text = buildTrafficText(context);
			additionalInfo.drawable = resources.getDrawable(getTrafficIconRes());
		}
		this.additionalInfo.set(additionalInfo);

		drawableResPersonal.set(resources.getDrawable(R.drawable.ic_car_personal));
		textStylePersonal.set("black");

		carMode = CarMode.PERSONAL;
		// No link URL in personal mode.
		linkUrl = null;

		buttonLabel.set(context.getString(R.string.Common_Start_Verb));
		buttonDrawable.set(resources.getDrawable(R.drawable.ic_start_itinerary));
		buttonEnabled.set(mAlternateItineraries != null);
	}

	/**
	 * Shows the clear-traffic text unless the status is SLOW or JAMMED. In that case the delay is
	 * actualDuration minus duration, e.g. 50 - 35 gives 15, passed to the short minutes format. It
	 * is joined between the "including" and "slowdown" strings, all in the jammed colour.
	 */
	private CharSequence buildTrafficText(Context context) {
		String jammedTime = null;
		@ColorRes int jammedColorResId = android.R.color.primary_text_light;
		if (mAlternateItineraries != null && mAlternateItineraries.carTrafficStatus != null) {
			switch (mAlternateItineraries.carTrafficStatus) {
			case SLOW:
			case JAMMED:
				// Display the jammed time in the informative text only if the traffic is Slow or Jammed
				jammedTime = context.getString(R.string.duration_format_minutes_short_only,
						mAlternateItineraries.actualDuration - mAlternateItineraries.duration);
				jammedColorResId = R.color.alternate_jammed;
				break;
			}
		}

		CharSequence trafficText;
		if (jammedTime == null) {
			trafficText = context.getString(R.string.Alternate_Itinerary_Traffic_Clear);
		} else {
			CharSequence jammedTimeSpannable = SpannableUtils.makeColoredSpannableInclusive(context, context.getString(R.string.Alternate_Itinerary_Including), jammedColorResId, false);
			CharSequence slowdownSpannable = SpannableUtils.makeColoredSpannableInclusive(context, context.getString(R.string.Alternate_Itinerary_Slowdown), jammedColorResId, false);
			CharSequence jammedTimeTextSpannable = SpannableUtils.makeColoredSpannableInclusive(context, jammedTime, jammedColorResId, true);
			trafficText = TextUtils.concat(jammedTimeSpannable, " ", jammedTimeTextSpannable, " ", slowdownSpannable);
		}

		return trafficText;
	}

	/**
	 * Matches buildTrafficText: SLOW and JAMMED get the red disruption icon. Any other or missing
	 * status gets the check icon.
	 */
	private int getTrafficIconRes() {
		int trafficIcon = R.drawable.ic_check;
		if (mAlternateItineraries != null && mAlternateItineraries.carTrafficStatus != null) {
			switch (mAlternateItineraries.carTrafficStatus) {
			case SLOW:
			case JAMMED:
				trafficIcon = R.drawable.ic_disruption_red;
				break;
			}
		}

		return trafficIcon;
	}

	public ObservableField<AdditionalInfo> getAdditionalInfo() {
		return additionalInfo;
	}

	public ObservableField<Drawable> getButtonDrawable() {
		return buttonDrawable;
	}

	public ObservableField<CharSequence> getButtonLabel() {
		return buttonLabel;
	}

	public CarMode getCarMode() {
		return carMode;
	}

	@NonNull
	@Override
	protected CharSequence getColoredDuration(Context context, int duration) {
		CharSequence durationString = getDurationFormatted(context, duration);

		// Stays null only when there is no traffic status, so the duration is returned uncoloured.
		// SLOW and JAMMED use the jammed colour and any other status uses blue.
		@ColorRes Integer color = null;

		if (mAlternateItineraries != null && mAlternateItineraries.carTrafficStatus != null) {
			switch (mAlternateItineraries.carTrafficStatus) {
			case SLOW:
			case JAMMED:
				color = R.color.alternate_jammed;
				break;
			default:
				color = R.color.ds_blue;
				break;
			}
		}

		if (color == null) {
			return durationString;
		} else {
			return SpannableUtils.makeColoredSpannableExclusive(context, durationString, color, true);
		}
	}

	public ObservableField<Drawable> getDrawableResPersonal() {
		return drawableResPersonal;
	}

	public ObservableField<CharSequence> getDurationAndDistance() {
		return mDurationAndDistance;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public ObservableField<String> getTextStylePersonal() {
		return textStylePersonal;
	}

	public ObservableBoolean hasDurationAndDistance() {
		return mHasDurationAndDistance;
	}

	/**
	 * True at the first itinerary of the given type that is also eligible. False for a null list
	 * or no match.
	 */
	public boolean hasEligibleItineraries(AlternateItineraryType itineraryType) {
		if (mAlternateItineraries != null && mAlternateItineraries.itineraries != null) {
			for (AlternateItinerary alternateItinerary : mAlternateItineraries.itineraries) {
				if (alternateItinerary.type == itineraryType && alternateItinerary.eligible) {
					return true;
				}
			}
		}
		return false;
	}

	public ObservableBoolean isButtonEnabled() {
		return buttonEnabled;
	}

	public void onChangeCarMode(Context context, @IdRes int resId) {
		resetToPersonal(context);
	}

	/**
	 * Without actualDuration the observable fields are left unchanged. A null or empty distance
	 * shows only the coloured duration; otherwise the result reads like "duration (12.3 km)".
	 */
	public void onReceiveDistance(Context context, String distance) {
		if (mAlternateItineraries != null && mAlternateItineraries.actualDuration != null) {
			CharSequence durationAndDistance;
			if (distance != null && distance.length() > 0) {
				CharSequence durationText = getColoredDuration(context, mAlternateItineraries.actualDuration);
				durationAndDistance = TextUtils.concat(durationText, " ", "(", distance, ")");
			} else {
				durationAndDistance = getColoredDuration(context, mAlternateItineraries.actualDuration);
			}

			mHasDurationAndDistance.set(true);
			mDurationAndDistance.set(durationAndDistance);
		}
	}

	public static class AdditionalInfo {

		public CharSequence text;
		public Drawable drawable;
	}

	public enum CarMode {
		/**
		 * PERSONAL carries no itinerary type.
		 */
		PERSONAL(null);

		public AlternateItineraryType itineraryType;

		CarMode(AlternateItineraryType itineraryType) {
			this.itineraryType = itineraryType;
		}
	}
}
