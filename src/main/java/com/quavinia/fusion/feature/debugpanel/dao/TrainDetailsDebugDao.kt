package com.quavinia.fusion.feature.debugpanel.dao

import android.content.Context

import androidx.preference.PreferenceManager

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R

/**
 * Reads the default shared preferences on every call, so a toggle change applies without
 * restarting.
 */
object TrainDetailsDebugDao: TrainDetailsDebugSettings {

    private val context: Context
        get() = MainApplication.appContext

    override fun isForceDisplayTrainNumberEnabled(): Boolean {
        val preference = PreferenceManager.getDefaultSharedPreferences(context)
        val key = context.getString(R.string.pref_screen_force_circulation_number_key)
        // Stays off while the key has never been written.
        return preference.getBoolean(key, false)
    }

}
