package com.quavinia.fusion.feature.trafficinfo.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * Holds traffic-info screen state in the preferences identified by getSharedPreferenceKey().
 */
public class TrafficInfoPrefs extends AbstractPrefs {

    /**
     * These key strings address values already saved on devices. Renaming one loses what was
     * stored under it.
     */
    public static final String KEY_USER_CALENDAR_TRANSILIEN_LINE = "user_calendar_transilien_line";
    public static final String KEY_USER_TRAFFIC_INFO_LAST_TAB_SELECTED = "user_traffic_info_last_tab_selected";
    public static final String KEY_USER_NATIONAL_REGION_SELECTED = "user_national_region_selected";
    public static final String KEY_USER_REGION_SELECTED = "user_region_selected";

    public TrafficInfoPrefs(Context context)
    {
        super(context);
    }

    //region GETTERS AND SETTERS

    public String getCalendarTransilienLine() {
        // Defaults to the literal "NONE" rather than null when no line was saved, so callers
        // compare against that string.
        return mPreferences.getString(KEY_USER_CALENDAR_TRANSILIEN_LINE, "NONE");
    }

    public String getGLZoneInfoZoneSelected() {
        return mPreferences.getString(KEY_USER_NATIONAL_REGION_SELECTED, null);
    }

    @Nullable
    public String getLastTrafficInfoTabSelected() {
        return mPreferences.getString(KEY_USER_TRAFFIC_INFO_LAST_TAB_SELECTED, null);
    }

    @Nullable
    public String getRegionSelected() {
        return mPreferences.getString(KEY_USER_REGION_SELECTED, null);
    }

    public void setCalendarTransilienLine(String userSelectedTransilienLine) {
        mPreferences.edit().putString(KEY_USER_CALENDAR_TRANSILIEN_LINE, userSelectedTransilienLine)
                .apply();
    }

    /**
     * Null removes the key instead of storing a value, so the getter returns null again
     * afterwards. The other nullable setters follow the same rule.
     */
    public void setGLZoneInfoZoneSelected(String zoneSelected) {
        if (zoneSelected != null) {
            mPreferences.edit().putString(KEY_USER_NATIONAL_REGION_SELECTED, zoneSelected).apply();
        } else {
            mPreferences.edit().remove(KEY_USER_NATIONAL_REGION_SELECTED).apply();
        }
    }

    public void setLastTrafficInfoTabSelected(@Nullable String tabFragmentTag){
        if (tabFragmentTag != null) {
            mPreferences.edit().putString(KEY_USER_TRAFFIC_INFO_LAST_TAB_SELECTED, tabFragmentTag)
                    .apply();
        } else {
            mPreferences.edit().remove(KEY_USER_TRAFFIC_INFO_LAST_TAB_SELECTED).apply();
        }
    }

    public void setRegionSelected(@Nullable String region){
        if (region != null) {
            mPreferences.edit().putString(KEY_USER_REGION_SELECTED, region).apply();
        } else {
            mPreferences.edit().remove(KEY_USER_REGION_SELECTED).apply();
        }
    }

    //endregion

    //region OVERRIDDEN

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        // Identifies where the values above are stored. Changing it leaves previously saved values
        // unread.
        return "TRAFFIC_INFO_SHARED_PREFERENCES";
    }

    //endregion
}
