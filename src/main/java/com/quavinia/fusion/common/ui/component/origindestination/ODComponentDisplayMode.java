package com.quavinia.fusion.common.ui.component.origindestination;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.ui.component.timer.CircularTimerComponentDisplayMode;

/**
 * Each constant carries its integer code, the timer display mode and four flags. The flags are
 * passed as timer, times, gray when past, cancelled red, which is not the order the fields are
 * declared in.
 */
public enum ODComponentDisplayMode {
    ITINERARY(0, CircularTimerComponentDisplayMode.ITINERARY, true, true, true, true),
    /**
     * Shares the HEADER timer mode with HEADER_FAVORITE, so the timer alone cannot tell these two
     * apart.
     */
    HEADER_ITINERARY(1, CircularTimerComponentDisplayMode.HEADER, true, false, true, false),
    HEADER_ITINERARY_DETAIL(2, CircularTimerComponentDisplayMode.HEADER_ITINERARY_DETAIL, true, true, true, false),
    FAVORITE(3, CircularTimerComponentDisplayMode.FAVORITE, true, false, false, false),
    HEADER_FAVORITE(4, CircularTimerComponentDisplayMode.HEADER, true, false, false, false);

    private final CircularTimerComponentDisplayMode mCircularTimerComponentDisplayMode;
    private final boolean mDisplayTimer;
    private final int mDisplayMode;
    private final boolean mDisplayTimes;
    private final boolean mDisplayDisruptionCancelledRed;
    private final boolean mDisplayODGrayWhenJourneyPast;

    ODComponentDisplayMode(final int displayMode, final CircularTimerComponentDisplayMode mode, final boolean displayTimer,
                            final boolean displayTimes, final boolean displayODGrayWhenJourneyPast,
                             final boolean displayDisruptionCancelledRed) {
        mDisplayMode = displayMode;
        mCircularTimerComponentDisplayMode = mode;
        mDisplayTimer = displayTimer;
        mDisplayTimes = displayTimes;
        mDisplayODGrayWhenJourneyPast = displayODGrayWhenJourneyPast;
        mDisplayDisruptionCancelledRed = displayDisruptionCancelledRed;
    }

    /**
     * Unknown codes fall back to ITINERARY, so this never returns null. Codes must stay unique
     * because the first match wins.
     */
    @NonNull
    static ODComponentDisplayMode fromDisplayMode(final int displayMode) {
        for (ODComponentDisplayMode mode : ODComponentDisplayMode.values()) {
            if (mode.mDisplayMode == displayMode) {
                return mode;
            }
        }
        return ITINERARY;
    }

    public CircularTimerComponentDisplayMode getCircularTimerComponentDisplayMode() {
        return mCircularTimerComponentDisplayMode;
    }

    public int getDisplayMode(){
        return mDisplayMode;
     }

    public boolean isDisplayDisruptionCancelledRed() {
        return mDisplayDisruptionCancelledRed;
    }

    public boolean isDisplayODGrayWhenJourneyPast() {
        return mDisplayODGrayWhenJourneyPast;
    }

    public boolean isDisplayTimer() {
        return mDisplayTimer;
    }

    public boolean isDisplayTimes() {
        return mDisplayTimes;
    }
}
