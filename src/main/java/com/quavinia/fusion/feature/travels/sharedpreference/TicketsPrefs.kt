package com.quavinia.fusion.feature.travels.sharedpreference

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import com.quavinia.fusion.common.util.StringUtils

/**
 * Preferences file holding the last tab chosen on the tickets screens, keyed by tab tag.
 */
class TicketsPrefs(context: Context) : AbstractPrefs(context) {

    companion object {
        private const val PREFS_FILE_NAME = "TICKETS_SHARED_PREFERENCES"
        private const val LAST_TAB_KEY = "KEY_USER_TICKETS_LAST_TAB_SELECTED"
        private const val LAST_TYPE_TAB_KEY = "KEY_USER_TICKETS_TYPE_LAST_TAB_SELECTED"
    }

    override fun getSharedPreferenceKey(): String = PREFS_FILE_NAME

    var lastTicketsTabSelected: String?
        get() = mPreferences.getString(LAST_TAB_KEY, null)
        set(tag) {
            // A null or blank tag removes the key rather than storing it, so the getter returns
            // null instead of a blank value.
            if(StringUtils.isBlank(tag)) {
                mPreferences.edit().remove(LAST_TAB_KEY).apply()
            } else {
                mPreferences.edit().putString(LAST_TAB_KEY, tag).apply()
            }
        }

    var lastTicketsTypeTabSelected: String?
        get() = mPreferences.getString(LAST_TYPE_TAB_KEY, null)
        set(tag) {
            // Same rule as the tab setter: a null or blank tag clears the stored value.
            if(StringUtils.isBlank(tag)) {
                mPreferences.edit().remove(LAST_TYPE_TAB_KEY).apply()
            } else {
                mPreferences.edit().putString(LAST_TYPE_TAB_KEY, tag).apply()
            }
        }
}
