package com.quavinia.fusion.common.extension

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi

private fun isMarshmallowOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/**
 * activeNetwork needs API 23; null without a manager or an active network.
 */
@RequiresApi(Build.VERSION_CODES.M)
fun ConnectivityManager?.getActiveNetworkCapabilities(): NetworkCapabilities? {
    val activeNetwork = this?.activeNetwork ?: return null
    return getNetworkCapabilities(activeNetwork)
}

fun ConnectivityManager?.isConnectedToCellular(): Boolean {
    if (this == null) {
        return false
    }

    // API 23+ reads the active network's capabilities; older versions fall back to NetworkInfo.
    return if (isMarshmallowOrLater()) {
        val networkCapabilities = getActiveNetworkCapabilities() ?: return false
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    } else {
        val activeNetworkInfo = this.activeNetworkInfo
        activeNetworkInfo?.isConnected == true && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE
    }
}

fun ConnectivityManager?.isConnectedToWifi(): Boolean {
    if (this == null) {
        return false
    }

    return if (isMarshmallowOrLater()) {
        val networkCapabilities = getActiveNetworkCapabilities() ?: return false
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    } else {
        val activeNetworkInfo = this.activeNetworkInfo
        activeNetworkInfo?.isConnected == true && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
    }
}

fun ConnectivityManager?.isConnectedToInternet(): Boolean {
    if (this == null) {
        return false
    }

    return if (isMarshmallowOrLater()) {
        val networkCapabilities = getActiveNetworkCapabilities() ?: return false
        // The network only declares internet access; it is not necessarily validated.
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        // Before API 23, any connected active network counts as internet.
        this.activeNetworkInfo?.isConnected ?: false
    }
}
