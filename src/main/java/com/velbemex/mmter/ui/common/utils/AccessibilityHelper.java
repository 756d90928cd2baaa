package com.velbemex.mmter.ui.common.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.velbemex.mmter.R;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class AccessibilityHelper {

    private static final int CLEAR_CARD_NUMBERS = 4;
    private static final int DEFAULT_DELAY_MILLIS = 500;

    /**
     * Keeps only the last four characters so a screen reader speaks a short number, e.g.
     * "4970123456789012" becomes "9012". A shorter or null input makes the call throw; the error
     * is logged and the input is returned unchanged.
     */
    public static String getAccessibleCardNumber(String number) {
        try {
            number = number.substring(number.length() - CLEAR_CARD_NUMBERS);
        } catch (Exception e) {
            Timber.e("Invalid card number format\n" + e);
        }
        return number;
    }

    /**
     * Turns "MM/YYYY" into the full month name and year in the default locale, e.g. "05/2026"
     * becomes the May name plus " 2026". If parsing fails, the error is logged and the input is
     * returned unchanged.
     */
    public static String getAccessibleExpirationDate(String expirationDate) {
        DateTimeFormatter simpleDateFormatter = DateTimeFormat.forPattern("MMMM YYYY");

        try {
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MM/YYYY");
            DateTime dateTime = dateFormatter.parseDateTime(expirationDate);
            expirationDate = dateTime.toString(simpleDateFormatter);
        } catch (Exception e) {
            Timber.e("Invalid expiration date format\n" + e);
        }
        return expirationDate;
    }

    public static String getDurationDescriptionInMinutes(Context context, long durationInMinutes) {
        // Splits the value into whole hours and the remaining minutes, e.g. 135 gives 2 hours and
        // 15 minutes. Under one hour the minutes-only string is used; otherwise the plural form is
        // chosen by the hour count.
        long minutes = durationInMinutes % 60;
        int hours = (int) (durationInMinutes / 60);
        if (hours == 0) {
            return context.getString(R.string.accessible_duration_minutes, minutes);
        } else {
            return context.getResources().getQuantityString(R.plurals.accessible_duration_hours_minutes, hours, hours, minutes);
        }
    }

    /**
     * Leftover seconds are dropped, so 119 seconds is described as 1 minute.
     */
    public static String getDurationDescriptionInSeconds(Context context, long durationInSeconds) {
        // Convert seconds to whole minutes before computing accessible duration
        final long durationInMinutes = durationInSeconds / 60;
        return getDurationDescriptionInMinutes(context, durationInMinutes);
    }

    public static String getTravelDurationDescriptionInSeconds(Context context, long durationInSeconds) {
        // Formatting always uses the French locale, whatever the device locale.
        return String.format(Locale.FRANCE, context.getString(R.string.accessible_duration_android), getDurationDescriptionInSeconds(context, durationInSeconds));
    }

    public static boolean isTouchExplorationEnabled(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager.isTouchExplorationEnabled();
    }

    public static void moveFocusToNextComponent(View view) {
        // The next view is looked up right away, but focus only moves after the delay and only
        // when touch exploration is on.
        int nextViewId = view.getNextFocusForwardId();
        View nextView = view.getRootView().findViewById(nextViewId);
        runIfAccessibilityEnabled(view.getContext(), () -> {
            nextView.requestFocus();
            nextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        });
    }

    public static void runIfAccessibilityEnabled(Context context, Runnable runnable) {
        runIfAccessibilityEnabled(context, runnable, DEFAULT_DELAY_MILLIS);
    }

    public static void runIfAccessibilityEnabled(Context context, Runnable runnable, int delay) {
        if (isTouchExplorationEnabled(context)) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. When touch exploration is off, the runnable is dropped and never runs.
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(runnable, delay);
        }
    }
}
