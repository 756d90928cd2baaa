package com.quavinia.fusion.feature.emptystate.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Access to the old onboarding shared preference keys.
 */
public class EmptyStatePrefs extends AbstractPrefs {
    public EmptyStatePrefs(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "NEW_MENU_SHARED_PREFERENCES";
    }

    public void clear() {
        // Removes every key in this file, not only the four onboarding flags.
        mPreferences.edit().clear().apply();
    }

    public boolean isOnboardingPreferencesExists() {
        // A flag that was never written reads as false, so an empty file reports no onboarding
        // preferences and nothing gets cleared.
        return mPreferences.getBoolean("FAVORITE_ONBOARDING", false)
                || mPreferences.getBoolean("STATION_ONBOARDING", false)
                || mPreferences.getBoolean("NOTIFICATION_ONBOARDING", false)
                || mPreferences.getBoolean("DASHBOARD_ONBOARDING", false);
    }
}
