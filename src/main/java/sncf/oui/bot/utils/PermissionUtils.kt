package sncf.oui.bot.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A grant of either fine or coarse location counts as authorized; a null context counts as not
 * authorized.
 */
fun isLocationAuthorized(context: Context?): Boolean{
    if (context == null)
        return false
    val fineLocationAuthorized = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED
    val courseLocationAuthorized = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED
    return fineLocationAuthorized || courseLocationAuthorized
}
