package com.quavinia.fusion.common.ui.component.timer;

/**
 * Each mode carries a stable int code and three display flags that the timer component reads.
 */
public enum CircularTimerComponentDisplayMode {
    ITINERARY(0, false, true, false),
    FAVORITE(1, false, false, true),
    HEADER(2, true, false, false),
    HEADER_ITINERARY_DETAIL(3, true, true, false);

    private final int mDisplayMode;
    private final boolean mShowOnlyDate;
    private final boolean mDatePassedGray;
    private final boolean mStayImminentDepartureWhenDeparturePassed;

    CircularTimerComponentDisplayMode(int displayMode, boolean showOnlyDate, boolean datePassedGray, boolean stayImminentDepartureWhenDeparturePassed) {
        mDisplayMode = displayMode;
        mShowOnlyDate = showOnlyDate;
        mDatePassedGray = datePassedGray;
        mStayImminentDepartureWhenDeparturePassed = stayImminentDepartureWhenDeparturePassed;
    }

    /**
     * Unknown codes fall back to ITINERARY instead of failing, so a stale or missing code still
     * yields a usable mode. Codes must stay unique because the first match wins.
     */
    public static CircularTimerComponentDisplayMode fromDisplayMode(int displayMode) {
        for (CircularTimerComponentDisplayMode display : values()) {
            if (display.mDisplayMode == displayMode) {
                return display;
            }
        }
        return ITINERARY;
    }

    public int getDisplayMode() {
        return mDisplayMode;
    }

    public boolean isDatePassedGray() {
        return mDatePassedGray;
    }

    public boolean isShowOnlyDate() {
        return mShowOnlyDate;
    }

    public boolean isStayImminentDepartureWhenDeparturePassed() {
        return mStayImminentDepartureWhenDeparturePassed;
    }
}
