package com.quavinia.fusion.common.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

fun TelephonyManager?.isNetwork2G(context: Context): Boolean {
    //check if we have the read phone state permission
    val hasPermission = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED
    // Reading the network type needs this permission; without it, report not 2G.
    if (!hasPermission) {
        return false
    }

    // A null manager falls to the else branch and yields false.
    return when (this?.networkType) {
        TelephonyManager.NETWORK_TYPE_GPRS,
        TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN -> true
        else -> {
            // The SDK check guards the dataNetworkType read on older releases.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && this?.dataNetworkType == TelephonyManager.NETWORK_TYPE_GSM
        }
    }
}
