package com.quavinia.fusion.feature.edenred

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

class EdenredPreferences(context: Context) : AbstractPrefs(context) {

    override fun getSharedPreferenceKey(): String = "EDENRED_SHARED_PREFERENCES"

    /**
     * Reads false until first written. apply() makes the new value visible to reads at once and
     * writes to disk in the background.
     */
    var shownOnce: Boolean
        get() = mPreferences.getBoolean(USER_SAW_POPIN_ONCE_KEY,false)
        set(value) = mPreferences.edit().putBoolean(USER_SAW_POPIN_ONCE_KEY, value).apply()

    companion object {
        const val USER_SAW_POPIN_ONCE_KEY = "SHOWN_ONCE"
    }
}
