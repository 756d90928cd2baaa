package com.quavinia.fusion.feature.itinerary.ui.result;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavinia.fusion.api.model.AlternateItineraries;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.LocationUtils;

import java.util.concurrent.TimeUnit;

/**
 * duration is in minutes. distance is passed unchanged to LocationUtils.formatDistance.
 */
public abstract class AlternateItineraryResultListViewModel {
    protected static final String SPACE = " ";

    protected AlternateItineraries mAlternateItineraries;
    protected ObservableField<CharSequence> mDurationAndDistance = new ObservableField<>();
    protected ObservableBoolean mHasDurationAndDistance = new ObservableBoolean();

    /**
     * Builds "<duration> (<distance>)" with a single space before the parenthesis. The flag is
     * only ever set to true here.
     */
    protected void displayDurationAndDistance(final Context context, final int duration, final int distance) {
        final CharSequence durationText = getColoredDuration(context, duration);
        final CharSequence distanceString = LocationUtils.formatDistance(context.getResources(), distance);
        final CharSequence durationAndDistance = TextUtils.concat(durationText, SPACE, "(", distanceString, ")");
        mHasDurationAndDistance.set(true);
        mDurationAndDistance.set(durationAndDistance);
    }

    @NonNull
    protected CharSequence getDurationFormatted(final Context context, final int duration) {
        // Minutes are converted to milliseconds, e.g. 90 minutes becomes 5,400,000 ms.
        return DurationUtils.formatDurationWithMin(context, TimeUnit.MINUTES.toMillis(duration));
    }

    @NonNull
    protected abstract CharSequence getColoredDuration(final Context context, final int duration);

    /**
     * Counts as empty when the wrapper is null, its list is null, or the list has no entries.
     */
    public boolean isEmpty() {
        return mAlternateItineraries == null || mAlternateItineraries.itineraries == null || mAlternateItineraries.itineraries.isEmpty();
    }
}
