package com.quavinia.fusion.common.ui.component.timer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.quavinia.fusion.R;

/**
 * Each theme pairs a stable int code with color and drawable resource ids. The order in the
 * constant must match the constructor's parameters. Every value is a plain int, so a swapped pair
 * still compiles.
 */
public enum CircularTimerComponentTheme {
    LIGHT(0, R.color.timer_progressbar_light_background, R.color.ds_blue, android.R.color.black, android.R.color.black, android.R.color.white, android.R.color.white, R.drawable.circle_blue),
    DARK(1, R.color.ds_dark_blue, android.R.color.white, android.R.color.white, android.R.color.white, android.R.color.black, R.color.ds_blue, R.drawable.circle_white_button);

    private final int mDisplayTheme;
    private final int mPrimaryColor;
    private final int mSecondaryColor;
    private final int mTertiaryColor;
    private final int mLoadingTextColor;
    private final int mRemainingMainTextColor;
    private final int mRemainingSecondaryTextColor;
    private final int mRemainingBackground;

    /**
     * remainingOthersTextColor is stored as the secondary remaining text color.
     */
    CircularTimerComponentTheme(int displaytheme, @ColorRes int primaryColor, @ColorRes int secondaryColor, @ColorRes int tertiaryColor, @ColorRes int loadingTextColor, @ColorRes int remainingMainTextColor, @ColorRes int remainingOthersTextColor, @DrawableRes int remainingBackground) {
        mDisplayTheme = displaytheme;
        mPrimaryColor = primaryColor;
        mSecondaryColor = secondaryColor;
        mTertiaryColor = tertiaryColor;
        mLoadingTextColor = loadingTextColor;
        mRemainingMainTextColor = remainingMainTextColor;
        mRemainingSecondaryTextColor = remainingOthersTextColor;
        mRemainingBackground = remainingBackground;
    }

    /**
     * Unknown codes fall back to LIGHT. This is package-private, so only timer classes decode a
     * raw code.
     */
    static CircularTimerComponentTheme fromCode(int displayTheme) {
        for (CircularTimerComponentTheme theme : values()) {
            if (theme.mDisplayTheme == displayTheme) {
                return theme;
            }
        }
        return LIGHT;
    }

    public int getDisplayTheme() {
        return mDisplayTheme;
    }

    public int getLoadingTextColor() {
        return mLoadingTextColor;
    }

    public int getPrimaryColor() {
        return mPrimaryColor;
    }

    public int getRemainingBackground() {
        return mRemainingBackground;
    }

    public int getRemainingMainTextColor() {
        return mRemainingMainTextColor;
    }

    public int getRemainingSecondaryTextColor() {
        return mRemainingSecondaryTextColor;
    }

    public int getSecondaryColor() {
        return mSecondaryColor;
    }

    public int getTertiaryColor() {
        return mTertiaryColor;
    }
}
