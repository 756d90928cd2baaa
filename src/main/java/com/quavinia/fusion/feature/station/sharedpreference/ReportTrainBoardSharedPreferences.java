package com.quavinia.fusion.feature.station.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Holds one encoded screenshot string in its own preferences file.
 */
public class ReportTrainBoardSharedPreferences extends AbstractPrefs {

    public ReportTrainBoardSharedPreferences(Context context) {
        super(context);
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "REPORT_TRAINBOARD_SCREENSHOT_PERSISTER_SHARED_PREFERENCES";
    }


    @Nullable
    public String getReportTrainBoardScreenshot() {
        return mPreferences.getString(KEY_SCREENSHOT, null);
    }

    /**
     * Passing null removes the key, so the getter then returns null.
     */
    public void setReportTrainBoardScreenshot(@Nullable String encodedData) {
        mPreferences.edit()
                .putString(KEY_SCREENSHOT, encodedData)
                .apply();
    }

    private static final String KEY_SCREENSHOT = "KEY_SCREENSHOT";
}
