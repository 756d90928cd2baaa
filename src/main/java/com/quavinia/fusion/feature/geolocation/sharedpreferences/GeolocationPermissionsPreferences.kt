package com.quavinia.fusion.feature.geolocation.sharedpreferences

import android.content.Context
import androidx.core.content.edit
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs

/**
 * Both flags default to true, so each prompt shows until its disable method stores false. This
 * class never writes true back.
 */
class GeolocationPermissionsPreferences(context: Context) : AbstractPrefs(context) {

    fun shouldShowGeolocationPermissionAutoComplete(): Boolean
            = mPreferences.getBoolean(KEY_GEOLOCATION_PERMISSIONS_AUTOCOMPLETE, true)

    fun shouldShowGeolocationPermissionOnBoarding(): Boolean
            = mPreferences.getBoolean(KEY_GEOLOCATION_PERMISSIONS_BOARDING, true)


    fun disableGeolocationPermissionAutoComplete(){
        mPreferences.edit {
            putBoolean(KEY_GEOLOCATION_PERMISSIONS_AUTOCOMPLETE, false)
        }
    }

    fun disableGeolocationPermissionOnBoarding(){
        mPreferences.edit {
            putBoolean(KEY_GEOLOCATION_PERMISSIONS_BOARDING, false)
        }
    }

    /**
     * Renaming this file name or the keys below loses the stored flags, and both prompts show
     * again.
     */
    override fun getSharedPreferenceKey(): String =
        "GEOLOCATION_PERMISSIONS_PREFERENCES"

    companion object {
        private const val KEY_GEOLOCATION_PERMISSIONS_AUTOCOMPLETE  = "KEY_GEOLOCATION_PERMISSIONS_AUTOCOMPLETE"
        private const val KEY_GEOLOCATION_PERMISSIONS_BOARDING      = "KEY_GEOLOCATION_PERMISSIONS_BOARDING"
    }
}
