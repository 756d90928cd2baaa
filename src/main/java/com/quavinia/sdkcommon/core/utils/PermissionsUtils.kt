package com.quavinia.sdkcommon.core.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells a permission the user refused for good ("don't ask again") from one never asked: both
 * give no rationale to show, but only the first was asked before.
 */
object PermissionsUtils {

    private const val PERMISSIONS_SHARED_PREFERENCES = "PERMISSIONS_SHARED_PREFERENCES"

    /**
     * Records that [permission] was requested from the user; call it before requesting it.
     */
    fun setPermissionAlreadyAsked(context: Context, permission: String) {
        context.getSharedPreferences(PERMISSIONS_SHARED_PREFERENCES, Context.MODE_PRIVATE)
            .edit().putBoolean(permission, true).apply()
    }

    /**
     * [userRequestReturnValue] is what shouldShowRequestPermissionRationale returned for
     * [permission]. True when the permission is not granted, was asked before, and the system
     * would show no rationale any more.
     */
    fun hasUserAlwaysDeniedPermission(context: Context, permission: String, userRequestReturnValue: Boolean): Boolean {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return false
        }
        val alreadyAsked = context.getSharedPreferences(PERMISSIONS_SHARED_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(permission, false)
        return alreadyAsked && !userRequestReturnValue
    }
}
