package com.cysafen.sdk.ugap.common.flow.step

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import core.ApplicationContextHolder

import com.cysafen.sdk.ugap.common.entrypoint.Failure

class CheckNetworkAvailable(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        val connectivityManager = ApplicationContextHolder.applicationContext!!
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkAvailable = false

        // API 29 and above use NetworkCapabilities; older devices, or a null manager, fall back to
        // activeNetworkInfo.
        if (connectivityManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // No active network yields null capabilities and ends in the error.
            if (capabilities != null) {
                // The non-short-circuit or evaluates all three transports, which is harmless since
                // hasTransport has no side effects.
                networkAvailable = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) or
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

                // Only cellular, Wi-Fi and Ethernet count; other transports end in the error
                if (networkAvailable) {
                    success.invoke()
                } else {
                    error.invoke(Failure.UNAVAILABLE_NETWORK)
                }
            } else {
                error.invoke(Failure.UNAVAILABLE_NETWORK)
            }
        } else {
            try {
                // A null manager gives null info, which is reported as unavailable.
                val networkInfo = connectivityManager?.activeNetworkInfo
                networkAvailable = networkInfo != null && networkInfo.isConnected

                if (networkAvailable) {
                    success.invoke()
                } else {
                    error.invoke(Failure.UNAVAILABLE_NETWORK)
                }
            } catch (e: Exception) {
                println(e.localizedMessage)
                error.invoke(Failure.UNAVAILABLE_NETWORK)
            }
        }
    }
}
