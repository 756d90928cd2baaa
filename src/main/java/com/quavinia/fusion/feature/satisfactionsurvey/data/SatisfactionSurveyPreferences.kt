package com.quavinia.fusion.feature.satisfactionsurvey.data

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Stores the survey flags and launch counter in their own preferences file. Writes use apply(), so
 * they return before the value reaches disk.
 */
class SatisfactionSurveyPreferences @Inject constructor(
    @ApplicationContext context: Context
) : AbstractPrefs(context) {

    override fun getSharedPreferenceKey() = SATISFACTION_SURVEY_SHARED_PREFERENCES_KEY

    /**
     * Defaults to false, so the survey may be asked until this is set to true.
     */
    var doNotAskAnymore: Boolean
        set(value) {
            mPreferences.edit().putBoolean(DO_NOT_ASK_ANYMORE, value).apply()
        }
        get() = mPreferences.getBoolean(DO_NOT_ASK_ANYMORE, false)

    /**
     * Starts at 0 when nothing has been stored yet.
     */
    var launchCount: Int
        set(value) {
            mPreferences.edit().putInt(LAUNCH_COUNT, value).apply()
        }
        get() = mPreferences.getInt(LAUNCH_COUNT, 0)

    var isSurveyEnabled: Boolean
        set(value) {
            mPreferences.edit().putBoolean(IS_SURVEY_ENABLED, value).apply()
        }
        get() = mPreferences.getBoolean(IS_SURVEY_ENABLED, false)

    /**
     * These strings are the stored names. Renaming one makes saved values read back as their
     * defaults.
     */
    companion object {
        private const val SATISFACTION_SURVEY_SHARED_PREFERENCES_KEY = "SATISFACTION_SURVEY_SHARED_PREFERENCES"

        private const val DO_NOT_ASK_ANYMORE = "DO_NOT_ASK_ANYMORE"
        private const val LAUNCH_COUNT = "LAUNCH_COUNT"

        private const val IS_SURVEY_ENABLED: String = "SATISFACTION_SURVEY_IS_SURVEY_ENABLED"
    }

}
