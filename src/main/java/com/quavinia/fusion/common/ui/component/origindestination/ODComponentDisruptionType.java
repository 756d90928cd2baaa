package com.quavinia.fusion.common.ui.component.origindestination;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;

/**
 * Maps a display-level disruption to the API type, a line color and a state icon for each theme.
 */
public enum ODComponentDisruptionType {
    /**
     * Both cancelled kinds map to DisruptionType.CANCELLED, so getDisruptionType() cannot tell a
     * train cancellation from a station cancellation.
     */
    TRAIN_CANCELLED(DisruptionType.CANCELLED, true, R.color.iv_line_cancelled, R.drawable.ic_train_cancelled_red, R.drawable.ic_train_cancelled_white, R.drawable.ic_train_cancelled_grey),
    STATION_CANCELLED(DisruptionType.CANCELLED, true, R.color.iv_line_cancelled, R.drawable.ic_station_cancelled_red, R.drawable.ic_station_cancelled_white, R.drawable.ic_station_cancelled_grey),
    /**
     * Has no icons. getIcon returns -1 for it whatever the theme or gray flag.
     */
    DISRUPTED(DisruptionType.INCIDENT, false, R.color.iv_line_disrupted, -1, -1, -1);

    @ColorRes
    private final int mColor;
    @DrawableRes
    private final int mIconLight;
    @DrawableRes
    private final int mIconDark;
    @DrawableRes
    private final int mIconGray;
    private DisruptionType mDisruptionType;
    private boolean mIsCancelled;

    ODComponentDisruptionType(final DisruptionType disruptionType,
                              final boolean isCancelled,
                              @ColorRes final int color,
                              @DrawableRes final int iconLight,
                              @DrawableRes final int iconDark,
                              @DrawableRes final int iconGray) {
        mDisruptionType = disruptionType;
        mIsCancelled = isCancelled;
        mColor = color;
        mIconLight = iconLight;
        mIconDark = iconDark;
        mIconGray = iconGray;
    }

    public int getColor() {
        return mColor;
    }

    public DisruptionType getDisruptionType() {
        return mDisruptionType;
    }

    /**
     * Gray wins over the theme. A null theme is treated like LIGHT, which gets the red icon, while
     * DARK gets the white one.
     */
    public int getIcon(@Nullable final ODComponentTheme theme, final boolean gray) {
        if (gray) {
            return mIconGray;
        }
        if (theme != null && theme == ODComponentTheme.DARK) {
            return mIconDark;
        }
        return mIconLight;
    }

    public boolean isCancelled() {
        return mIsCancelled;
    }
}
