/*
 * Turns the time until upcoming departures into short styled labels. createDelaySpannableString
 * measures seconds from now to one departure and picks an over-an-hour, arriving or minutes label.
 * The later-departure helpers reuse it unstyled for each departure after the first, drop duplicate
 * labels and join the rest with commas.
 */
package com.quavinia.fusion.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.openapitools.client.models.TransportationType;
import org.threeten.bp.ZonedDateTime;

public class RealtimeDepartureUtils {


    /**
     * @param context
     * @param nextDeparture
     * @param transportationType
     * @param forLaterDeparturesView
     * @return for example "arriving" "30m" "more than 60m"
     */
    public static CharSequence createDelaySpannableString(final Context context,
                                                          final ZonedDateTime nextDeparture, final TransportationType transportationType, final boolean forLaterDeparturesView) {
        if (nextDeparture == null) {
            return "";
        }
        // Integer division truncates toward zero, so a departure already past gives zero or a
        // negative count.
        final long durationSeconds = (nextDeparture.toInstant().toEpochMilli() - System.currentTimeMillis()) / 1_000;

        final CharSequence delayStr;
        final int spanStartIndex;
        final int spanEndIndex;

        // An hour or more away always shows the over-60-minutes text, enlarged over its whole
        // length.
        if (durationSeconds >= 3_600) {
            delayStr = context.getResources().getText(R.string.Around_Me_Next_Departure_Over_60_minutes);
            spanStartIndex = 0;
            spanEndIndex = delayStr.length();
        }
        else if (durationSeconds <= 60 && (transportationType == TransportationType.TRAMWAY || transportationType == TransportationType.TRAM || transportationType == TransportationType.BUS)) {
            delayStr = context.getResources().getText(R.string.Around_Me_Next_Departure_Arriving);
            spanStartIndex = 0;
            spanEndIndex = 0;
        } else {
            final long durationSecondsDelta = durationSeconds < 0 ? 0 : durationSeconds;
            // Past times are clamped to 0, and more than 30 leftover seconds round up: 150 s has
            // remainder 30 and shows 2, while 151 s becomes 211 and shows 3.
            final long durationMinutes = (durationSecondsDelta % 60 > 30) ? durationSecondsDelta + 60 : durationSecondsDelta;

            final long delay = durationMinutes / 60;
            delayStr = context.getResources().getString(R.string.Around_Me_Next_Departure_Minutes, delay);

            final String delayNumberStr = String.valueOf(delay);
            // The size span covers the first place the number appears in the formatted text, so
            // only the number is enlarged.
            spanStartIndex = delayStr.toString().indexOf(delayNumberStr);
            spanEndIndex = spanStartIndex + delayNumberStr.length();
        }

        final SpannableString spannableString = new SpannableString(delayStr);

        // Later-departure labels stay plain; the main label gets a 25% larger span and bold on the
        // whole text.
        if (!forLaterDeparturesView) {
            spannableString.setSpan(new RelativeSizeSpan(1.25F), spanStartIndex, spanEndIndex, 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 0);
        }

        return spannableString;
    }

    public static boolean shouldDisplayLaterDeparturesView(final List<ZonedDateTime> sortedNextDepartureList) {
        // Null or a single departure returns false; an empty list reaches the loop and also
        // returns false.
        if (sortedNextDepartureList == null || sortedNextDepartureList.size() == 1) {
            return false;
        }

        // True as soon as any departure, the first included, is under an hour away; departures at
        // 70 and 90 minutes give false.
        for (ZonedDateTime nextDeparture : sortedNextDepartureList) {
            final long durationSeconds = (nextDeparture.toInstant().toEpochMilli() - System.currentTimeMillis()) / 1_000;
            if (durationSeconds < 3_600) {
                return true;
            }
        }

        return false;
    }

    /**
     * @param context
     * @param nextDepartures all next departures sorted by departure date.
     * @return joined list of next departures to display after the first step
     */
    @Nullable
    public static String getLaterDepartureString(Context context, TransportationType transportationType, @NonNull List<ZonedDateTime> nextDepartures) {
        String laterDepartureString = null;
        if (shouldDisplayLaterDeparturesView(nextDepartures)) {
            //retrieve all items in list but the first one
            List<String> otherDepartures = new ArrayList<>();
            // Starts at index 1 to skip the first departure, and departures that round to the same
            // label appear only once.
            for (int i = 1; i < nextDepartures.size(); i++) {
                String other = String.valueOf(createDelaySpannableString(context, nextDepartures.get(i), transportationType, true));
                if (!otherDepartures.contains(other)) {
                    otherDepartures.add(other);
                }
            }
            laterDepartureString = StringUtils.collectionToString(otherDepartures, ", ");
        }
        // Null when the later-departures view should not be shown.
        return laterDepartureString;
    }
}
