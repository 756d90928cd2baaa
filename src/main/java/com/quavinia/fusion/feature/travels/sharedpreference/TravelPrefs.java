package com.quavinia.fusion.feature.travels.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.StringUtils;

/**
 * Keeps the last selected travel tab in its own preferences file, named by getSharedPreferenceKey.
 */
public class TravelPrefs extends AbstractPrefs {

    public static final String KEY_USER_TRAVEL_LAST_TAB_SELECTED = "user_travel_last_tab_selected";

    public TravelPrefs(Context context) {
        super(context);
    }

    @Nullable
    public String getLastTravelTabSelected() {
        return mPreferences.getString(KEY_USER_TRAVEL_LAST_TAB_SELECTED, null);
    }

    public void setLastTravelTabSelected(String itemDestination) {
        // A blank value removes the key instead of storing it, so the getter returns null rather
        // than an empty string.
        if (StringUtils.isBlank(itemDestination)) {
            mPreferences.edit().remove(KEY_USER_TRAVEL_LAST_TAB_SELECTED).apply();
        } else {
            mPreferences.edit().putString(KEY_USER_TRAVEL_LAST_TAB_SELECTED, itemDestination).apply();
        }
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        // This is the preferences file name; changing it loses every value already stored.
        return "TRAVEL_SHARED_PREFERENCES";
    }
}
