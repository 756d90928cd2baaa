package com.quavinia.fusion.feature.itinerary.ui.repeat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;

import org.joda.time.DateTime;

/**
 * Shows departure and arrival times. A delayed real time is appended in yellow, a local-time
 * suffix is added when needed, and a spoken description is set for accessibility.
 */
public class ItineraryDepartureAndArrivalTimeView extends LinearLayoutCompat {

    private TextView departureTimeView, arrivalTimeView;

    /**
     * Placeholder used in place of both times when they are unknown.
     */
    public static final String INDETERMINATE_SCORE = " - ";

    public ItineraryDepartureAndArrivalTimeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Renders one time into timeView. realDate may be null, in which case only the scheduled time
     * is used.
     */
    private void bindTime(
            final Context context,
            final DateTime theoricDate,
            final DateTime realDate,
            final boolean isDisrupted,
            final boolean isCancelled,
            final TextView timeView,
            @StringRes final int textFormatResId) {
        // A delay is shown only when the stop is flagged disrupted and TimeUtils also counts the
        // real time as delayed.
        boolean hasDelay = isDisrupted && TimeUtils.isDateRealDelayed(theoricDate, realDate);
        String theoricTime = TimeUtils.formatTime(context, theoricDate);
        // A known real time that is not delayed replaces the scheduled time as the main text.
        // Otherwise the scheduled time stays, and a delayed real time is appended after it further
        // down.
        String displayedTime = (realDate != null && !TimeUtils.isDateRealDelayed(theoricDate, realDate)) ?
                TimeUtils.formatTime(context, realDate) :
                theoricTime;
        // The helper's flag is set both for a cancellation and for a delay, so either case styles
        // the main time the same way.
        SpannableString text = SpannableUtils.makeTwoTextAppearanceSpannable(context,
                R.style.TextAppearance_Grey_Small,
                R.style.TextAppearance_Grey_Large,
                isCancelled || hasDelay,
                getResources().getString(textFormatResId, displayedTime),
                displayedTime);
        timeView.setText(text);

        if (hasDelay) {
            String realTime = TimeUtils.formatTime(context, realDate);
            SpannableString realTimeSpan = new SpannableString(realTime);
            realTimeSpan.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Yellow_Large), 0, realTimeSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            timeView.append(" ");
            timeView.append(realTimeSpan);
        }

        // The real time, when known, drives both the local-time suffix and the spoken time.
        DateTime timeForContentDescription = realDate == null ? theoricDate : realDate;
        if (!TimeUtils.isLocalTime(timeForContentDescription)) {
            SpannableString localTime = new SpannableString(getResources().getString(R.string.Common_Local_Time));
            localTime.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Grey_Small), 0, localTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            timeView.append(localTime);
        }

        StringBuilder contentDescription = new StringBuilder();
        contentDescription.append(context.getString(textFormatResId, TimeUtils.formatTimeAsContentDescription(context, timeForContentDescription)));
        if (!TimeUtils.isLocalTime(timeForContentDescription)) {
            contentDescription.append(' ').append(context.getString(R.string.Accessibility_Common_Local_Time));
        }
        if (hasDelay) {
            contentDescription.append(", ");
            String delayDescription;
            // The duration is always positive; the direction picks the wording. Example: scheduled
            // 10:00 and real 10:12 gives 720000 ms, read out as a delay. Real 09:58 gives 120000
            // ms, read out as ahead.
            if (timeForContentDescription.isAfter(theoricDate)) {
                long delay = timeForContentDescription.getMillis() - theoricDate.getMillis();
                delayDescription = context.getString(R.string.Accessibility_Common_With_Disruption_Delay, DurationUtils.formatDurationForContentDescription(context, delay));
            } else {
                long delay = theoricDate.getMillis() - timeForContentDescription.getMillis();
                delayDescription = context.getString(R.string.Accessibility_Common_With_Disruption_Ahead, DurationUtils.formatDurationForContentDescription(context, delay));
            }
            contentDescription.append(delayDescription);
        }
        timeView.setContentDescription(contentDescription);
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_departure_and_arrival_time, this);
        departureTimeView = findViewById(R.id.Itinerary_EstimatedDepartureTime);
        arrivalTimeView = findViewById(R.id.Itinerary_EstimatedArrivalTime);
    }

    /**
     * The scheduled dates are required. The real dates are optional, and when absent the scheduled
     * ones are shown.
     */
    public void setContents(
            @NonNull final DateTime theoricalDepartureDate,
            @Nullable final DateTime realDepartureDate,
            final boolean isDepartureDateDisrupted,
            final boolean isDepartureDateCancelled,
            @NonNull final DateTime theoricalArrivalDate,
            @Nullable final DateTime realArrivalDate,
            final boolean isArrivalDateDisrupted,
            final boolean isArrivalDateCancelled) {
        Context context = getContext();

        bindTime(context, theoricalDepartureDate, realDepartureDate, isDepartureDateDisrupted, isDepartureDateCancelled,
                departureTimeView, R.string.Travel_Determined_Departure_Label);
        bindTime(context, theoricalArrivalDate, realArrivalDate, isArrivalDateDisrupted, isArrivalDateCancelled,
                arrivalTimeView, R.string.Travel_Determined_Arrival_Label);
    }

    /**
     * Shows the placeholder inside both label formats. The spoken descriptions use dedicated
     * strings instead of a formatted time.
     */
    public void setIndeterminate() {
        Context context = getContext();
        SpannableString indeterminateText = SpannableUtils.makeTwoTextAppearanceSpannable(context,
                R.style.TextAppearance_Grey_Small,
                R.style.TextAppearance_Grey_Large,
                false,
                getResources().getString(R.string.Travel_Determined_Departure_Label, INDETERMINATE_SCORE), INDETERMINATE_SCORE);
        departureTimeView.setText(indeterminateText);
        departureTimeView.setContentDescription(context.getString(R.string.Accessibility_Journey_Departure_Indeterminate));

        indeterminateText = SpannableUtils.makeTwoTextAppearanceSpannable(context,
                R.style.TextAppearance_Grey_Small,
                R.style.TextAppearance_Grey_Large,
                false,
                getResources().getString(R.string.Travel_Determined_Arrival_Label, INDETERMINATE_SCORE), INDETERMINATE_SCORE);
        arrivalTimeView.setText(indeterminateText);
        arrivalTimeView.setContentDescription(context.getString(R.string.Accessibility_Journey_Arrival_Indeterminate));
    }
}
