package com.quavinia.fusion.common.tracking

import android.content.Context

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

/** Used for storing tracking data on SharedPreferences */

class TrackingSharedPreferences(context: Context) : AbstractPrefs(context) {
    companion object{
        private const val KEY_PREVIOUS_SCREEN_NAME : String = "TRACKING_PREVIOUS_SCREEN_NAME"
    }
    override fun getSharedPreferenceKey(): String = "TRACKING_SHARED_PREFERENCES"

    /**
     * A null screenName removes the stored value, so getPreviousScreenName() returns null
     * afterwards.
     */
    fun setPreviousScreenName(screenName: String?) {
        val editor = mPreferences.edit()
        editor.putString(KEY_PREVIOUS_SCREEN_NAME, screenName)
        // apply() updates memory at once and writes to disk in the background.
        editor.apply()
    }

    fun getPreviousScreenName(): String? {
        return mPreferences.getString(KEY_PREVIOUS_SCREEN_NAME, null)
    }
}
