package com.quavinia.fusion.feature.batch.sharedpreferences

import android.content.Context
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

/**
 * Manage the Batch.com on boarding preferences
 */
class BatchOnBoardingPreferences(context: Context) : AbstractPrefs(context) {

    fun disableBatchOnBoarding() {
        val editor = mPreferences.edit()
        editor.putBoolean(KEY_BATCH_ON_BOARDING, false)
        editor.apply()
    }

    /**
     * Returns true until disableBatchOnBoarding has stored false. Nothing here sets the flag back
     * to true.
     */
    fun shouldShowBatchOnBoarding(): Boolean {
        return mPreferences.getBoolean(KEY_BATCH_ON_BOARDING, true)
    }

    companion object {
        const val KEY_BATCH_ON_BOARDING = "KEY_BATCH_ON_BOARDING"
    }

    override fun getSharedPreferenceKey(): String {
        return "BATCH_ON_BOARDING_SHARED_PREFERENCES"
    }


}
