package com.quavinia.fusion.common.ui.component.origindestination;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.quavinia.fusion.R;

/**
 * Each theme gives its own integer code, a timer theme code, color resource ids and a swap icon.
 */
public enum ODComponentTheme {

    /**
     * The colors are passed as primary, secondary, actual, theoric, separator and past, then the
     * swap icon. Reordering them silently swaps the colors.
     */
    LIGHT(0, 0, android.R.color.black, android.R.color.black, R.color.ds_blue, R.color.ds_dark_grey, R.color.ds_blue, R.color.timer_grey_past_journey, R.drawable.ic_swap_blue),
    /**
     * Actual and theoric are both white here, so the shown time and the replaced time differ only
     * by the strike. The past color is the same in both themes.
     */
    DARK(1, 1, android.R.color.white, android.R.color.white, android.R.color.white, android.R.color.white, android.R.color.white, R.color.timer_grey_past_journey, R.drawable.ic_swap_arrows);

    private final int mDisplayTheme;
    private final int mCircularTimerTheme;

    @ColorRes
    private final int mPrimaryColor;
    @ColorRes
    private final int mSecondaryColor;
    @ColorRes
    private final int mActualColor;
    @ColorRes
    private final int mTheoricColor;
    @ColorRes
    private final int mSeparatorColor;
    @ColorRes
    private final int mPastColor;
    @DrawableRes
    private final int mSwapIcon;

    ODComponentTheme(final int displaytheme, final int circularTimerTheme, @ColorRes final int primaryColor, @ColorRes final int secondaryColor, @ColorRes final int actualColor, @ColorRes final int theoricColor, @ColorRes final int separatorColor, @ColorRes final int pastColor, @DrawableRes final int swapIcon) {
        mDisplayTheme = displaytheme;
        mCircularTimerTheme = circularTimerTheme;
        mPrimaryColor = primaryColor;
        mSecondaryColor = secondaryColor;
        mActualColor = actualColor;
        mTheoricColor = theoricColor;
        mSeparatorColor = separatorColor;
        mPastColor = pastColor;
        mSwapIcon = swapIcon;
    }

    /**
     * Unknown codes fall back to LIGHT, so this never returns null. The first theme with a
     * matching code wins.
     */
    @NonNull
    static ODComponentTheme fromDisplayTheme(final int displayTheme) {
        for (ODComponentTheme theme : ODComponentTheme.values()) {
            if (theme.mDisplayTheme == displayTheme) {
                return theme;
            }
        }
        return LIGHT;
    }

    public int getActualColor() {
        return mActualColor;
    }

    public int getCircularTimerTheme() {
        return mCircularTimerTheme;
    }

    public int getDisplayTheme() {
        return mDisplayTheme;
    }

    public int getPastColor() {
        return mPastColor;
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public int getSeparatorColor() {
        return mSeparatorColor;
    }

    public int getSwapIcon() {
        return mSwapIcon;
    }

    public int getTheoricColor() {
        return mTheoricColor;
    }
}
