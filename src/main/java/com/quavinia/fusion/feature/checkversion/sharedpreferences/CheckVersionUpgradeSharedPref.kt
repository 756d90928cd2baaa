package com.quavinia.fusion.feature.checkversion.sharedpreferences

import android.content.Context
import androidx.core.content.edit
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import java.util.Date

/**
 * Holds the last recommended-popup display time as epoch milliseconds.
 */
class CheckVersionUpgradeSharedPref(context : Context) :  AbstractPrefs(context) {

    companion object {
        private const val CHECK_VERSION_UPGRADE_DISPLAY_DATE_KEY = "CHECK_VERSION_UPGRADE_DISPLAY_DATE_KEY"
    }

    override fun getSharedPreferenceKey(): String {
        return "CHECK_VERSION_UPGRADE_SHARED_PREFERENCES"
    }

    fun getLastDisplayRecommendedUpgradeDate() : Date? {
        // 0 means nothing saved, so a stored epoch-zero date also reads back as null.
        val date = mPreferences.getLong(CHECK_VERSION_UPGRADE_DISPLAY_DATE_KEY, 0L)
        return if (date == 0L) null else Date(date)
    }

    fun saveLastDisplayRecommendedUpgradeDate(date : Date) {
        mPreferences.edit {
            putLong(CHECK_VERSION_UPGRADE_DISPLAY_DATE_KEY, date.time)
        }
    }
}
