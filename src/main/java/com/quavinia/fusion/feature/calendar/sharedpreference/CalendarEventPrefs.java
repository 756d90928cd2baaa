package com.quavinia.fusion.feature.calendar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Stores the calendar import switch in the "CALENDAR_SHARED_PREFERENCES" preference file.
 */
public class CalendarEventPrefs extends AbstractPrefs {

    public CalendarEventPrefs(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "CALENDAR_SHARED_PREFERENCES";
    }

    public boolean isCalendarImportEnabled() {
        // Import stays off until setCalendarImport(true) has been called.
        return mPreferences.getBoolean("KEY_CALENDAR_ENABLED", false);
    }

    public void setCalendarImport(boolean isCalendarImportEnabled) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("KEY_CALENDAR_ENABLED", isCalendarImportEnabled);
        // apply() updates the in-memory value at once and writes to disk asynchronously.
        editor.apply();
    }
}
