package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject

/**
 * Simple internet availability checker
 */
class NetworkStateChecker @Inject constructor() : BroadcastReceiver(), LifecycleObserver {

    /**
     * Set by init; register, unregister and onReceive all read these fields, so init must run
     * first or the lateinit access throws.
     */
    private lateinit var activity: ComponentActivity

    private lateinit var networkChangeListener: NetworkChangeListener

    /**
     * Uses network capabilities from API 23, the active network info before.
     */
    private fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        // Only cellular, Wi-Fi and Ethernet transports count as connected; no active network, or
        // missing capabilities, gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else {
            // A null active network info counts as not connected.
            val connectivity = connectivityManager.activeNetworkInfo
            connectivity?.isConnected ?: false
        }
    }

    private fun toNetworkState(connected: Boolean): NetworkState =
        if (connected) NetworkState.Available else NetworkState.NotAvailable

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun register() {
        // Registered on ON_CREATE and unregistered on ON_DESTROY, so the receiver is tied to this
        // activity's lifetime.
        activity.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun unregister() {
        activity.unregisterReceiver(this)
    }

    fun getNetworkState(context: Context): NetworkState {
        // Unknown is returned only when the connectivity service cannot be obtained.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.let { toNetworkState(isNetworkConnected(it)) }
                ?: NetworkState.Unknown
    }

    fun init(activity: ComponentActivity, networkChangeListener: NetworkChangeListener) {
        this.activity = activity
        this.networkChangeListener = networkChangeListener

        // The fields are assigned first because an already created activity replays ON_CREATE to a
        // new observer at once, which calls register.
        activity.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        networkChangeListener.onStateChanged(getNetworkState(context))
    }
}
