package com.quavinia.fusion.feature.wifi.business

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.quavinia.fusion.common.extension.isConnectedToWifi
import com.quavinia.fusion.common.util.LocationUtils
import timber.log.Timber

open class WifiUtils {

    private fun hasWifiStatePermission(context: Context) =
        ContextCompat.checkSelfPermission(
            context.applicationContext,
            Manifest.permission.ACCESS_WIFI_STATE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Below Android P the SSID can be read without extra checks. From P on it needs location
     * turned on, location permission and ACCESS_WIFI_STATE.
     */
    open fun canRetrieveSSIDorBSSID(context: Context): Boolean =
        getSDKInt() < Build.VERSION_CODES.P ||
                (LocationUtils.checkLocationEnabledAndLocationPermission(context.applicationContext)
                        && hasWifiStatePermission(context))

    fun getSDKInt(): Int = Build.VERSION.SDK_INT

    @RequiresApi(Build.VERSION_CODES.S)
    fun getWifiInfo(context: Context): WifiInfo? =
        (context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?)?.let {
            when {
                (it.isConnectedToWifi()) -> (it.getNetworkCapabilities(it.activeNetwork)?.transportInfo as? WifiInfo)
                else -> null
            }
        }

    fun getWifiManager(context: Context): WifiManager? =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

    @SuppressLint("NewApi")
    private fun getCurrentSsid(context: Context): String? {
        // Above R (Android S and later) the SSID comes from the active network's transportInfo.
        // The SDK check guards getWifiInfo, which is why the NewApi lint is suppressed.
        return if (getSDKInt() > Build.VERSION_CODES.R) {
            getWifiInfo(context)?.ssid
        } else {
            getWifiManager(context)?.connectionInfo?.ssid
        }
    }

    fun isConnectedToOneOfSSIDs(
        context: Context,
        ssidList: Set<String>?
    ): Boolean =
        if (canRetrieveSSIDorBSSID(context)
            && !ssidList.isNullOrEmpty()
            && isWifiEnabled(context)
        ) {
            // A null or blank SSID counts as not connected.
            getCurrentSsid(context)?.let {
                Timber.d("WIFI connected to SSID : $it")
                if (it.isNotBlank())
                    // The SSID may come back wrapped in double quotes, so both forms match. For
                    // example, "\"Gare\"" matches the entry Gare.
                    ssidList.any { ssid -> ((it == ssid) || (it == "\"$ssid\"")) }
                else
                    false
            } ?: false

        } else {
            false
        }

    open fun isWifiEnabled(context: Context): Boolean =
        (getWifiManager(context)?.isWifiEnabled == true).apply { Timber.d("Is Wifi enabled ? $this") }

    fun isAvailableSSID(context: Context, ssid: String?): Boolean =
        if (canRetrieveSSIDorBSSID(context) && !ssid.isNullOrBlank() && isWifiEnabled(context)) {
            // Only the latest cached scan results are searched, with an exact match and no quote
            // handling.
            getWifiManager(context)?.scanResults?.find { scanResult -> ssid == scanResult.SSID } != null
        } else {
            false
        }
}
