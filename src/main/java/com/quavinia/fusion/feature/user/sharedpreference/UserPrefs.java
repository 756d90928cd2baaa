package com.quavinia.fusion.feature.user.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

import org.joda.time.DateTime;

public class UserPrefs extends AbstractPrefs {

    public UserPrefs(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "USER_SHARED_PREFERENCES";
    }

    public void setUserDataLastUpdate(final DateTime lastUpdate) {
        // A null date removes the key, so the getter then falls back to 0.
        if (lastUpdate == null) {
            mPreferences.edit().remove("user_data_last_update").apply();
        } else {
            mPreferences.edit().putLong("user_data_last_update", lastUpdate.getMillis()).apply();
        }
    }

    @NonNull
    public DateTime getUserDataLastUpdate() {
        // A missing key reads as 0, so a never-set or cleared date comes back as the epoch instant
        // (millisecond 0), never null.
        long date = mPreferences.getLong("user_data_last_update", 0);
        return new DateTime(date);
    }

    public int getUserDashboardBottomSheetState() {
        // Before any state is saved, the sheet starts collapsed.
        return mPreferences.getInt("user_dashboard_bottom_sheet_state", BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void setUserDashboardBottomSheetState(final int state) {
        mPreferences.edit().putInt("user_dashboard_bottom_sheet_state", state).apply();
    }

    public int getUserDashboardCurrentSelectedFragment() {
        // Returns 6 until a selection has been saved.
        return mPreferences.getInt("user_dashboard_last_fragment_selected", 6);
    }

    public void setUserDashboardCurrentSelectedFragment(final int selectedTab) {
        mPreferences.edit().putInt("user_dashboard_last_fragment_selected", selectedTab).apply();
    }

}
