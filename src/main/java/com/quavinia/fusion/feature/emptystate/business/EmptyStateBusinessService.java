package com.quavinia.fusion.feature.emptystate.business;

import android.content.Context;

import com.quavinia.fusion.feature.emptystate.sharedpreference.EmptyStatePrefs;

/**
 * Clears the old onboarding preferences when any of them is still set.
 */
public class EmptyStateBusinessService {

    /**
     * The cleanup runs as a side effect of construction. Creating an instance wipes the whole
     * preference file if any onboarding flag is still true.
     */
    public EmptyStateBusinessService(Context context) {
        EmptyStatePrefs emptyStatePrefs = new EmptyStatePrefs(context);
        if (emptyStatePrefs.isOnboardingPreferencesExists())
            emptyStatePrefs.clear();
    }
}
