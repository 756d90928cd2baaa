package com.quavinia.fusion.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.quavinia.fusion.common.auth.AuthRetryBusinessService
import com.quavinia.fusion.common.realtime.RealtimeService

import timber.log.Timber

object NetworkMonitor {
    /**
     * A single callback instance is kept in the object, so the same object is always handed to
     * registration.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // On each newly available network, authentication retries are reset before realtime is
        // asked to reconnect; onLost only logs.
        override fun onAvailable(network: Network) {
            Timber.d("NetworkCallback => Connected $network")
            // Reset authentication retry service
            AuthRetryBusinessService.reset()
            // Request realtime service to connect
            RealtimeService.requireConnect()
        }

        override fun onLost(network: Network) {
            Timber.d("NetworkCallback => Lost connection $network")
        }
    }

    fun setNetworkChangeListener(context: Context) = ConnectivityUtils.setNetworkChangeListener(context, this.networkCallback)
}
