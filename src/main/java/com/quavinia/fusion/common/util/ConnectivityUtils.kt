package com.quavinia.fusion.common.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quavinia.fusion.Logger
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.isConnectedToInternet
import com.quavinia.fusion.common.extension.setMaxLines
import com.quavinia.fusion.common.extension.setTextWhite
import timber.log.Timber

/**
 * Gère la connectivité réseau
 */
object ConnectivityUtils {

    /**
     * The application context keeps the system service from holding on to an Activity; the
     * nullable cast gives null when no service is returned.
     */
    private fun getConnectivityManager(context: Context): ConnectivityManager? =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private fun unregisterNetworkCallbackSafely(context: Context, networkCallback: NetworkCallback) {
        // Nothing is unregistered when no ConnectivityManager is available.
        getConnectivityManager(context)?.let { connectivityManager ->
            try {
                runSafely {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            } catch (exception: Exception) {
                Timber.w("NetworkCallback not registered")
            }
        }
    }

    /**
     * Swallows every exception from the block. IllegalArgumentException, which is what
     * unregistering a callback that was never registered raises, is dropped without logging; the
     * others are logged.
     */
    private fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (exception: SecurityException) {
            Logger.log(exception)
        } catch (exception: IllegalArgumentException) {
        } catch (exception: RuntimeException) {
            Logger.log(exception)
        } catch (exception: Exception) {
            Logger.log(exception)
        }
    }

    /**
     * Renvoie l'écran du play store pour installer un navigateur internet.
     *
     * @param context Context
     */
    private fun openPlayStore(context: Context, view: View) {
        // %20 encodes the space in the Play Store search term.
        val appPackageName = "navigateur%20internet"
        context.startActivity(
                Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=$appPackageName&c=apps")))
    }

    /**
     * Paramétre la snackbar d'erreur du web browser.
     *
     * @param context Context
     * @param parentView Vue du composant
     * @return Renvoie `Snackbar`.
     */
    @JvmStatic
    fun showWebBrowserMandatorySnackBar(context: Context, parentView: View): Snackbar {
        // show() is called inside apply, so the returned Snackbar is already on screen.
        return Snackbar.make(parentView, R.string.connect_brower_error_message, Snackbar.LENGTH_LONG).apply {
            setAction(context.getText(R.string.connect_brower_error_message_play_store))
            { openPlayStore(context, it) }
            setTextWhite()
            setMaxLines()
            show()
        }
    }

    /**
     * Détermine si l'application est connecté à un réseau.
     *
     * @param context Context de l'application
     * @return Est connecté à un réseau
     */
    @JvmStatic
    fun isConnectedToInternet(context: Context): Boolean {
        return getConnectivityManager(context).isConnectedToInternet()
    }

    /**
     * Paramètre le callback de changement de réseaux.
     */
    fun setNetworkChangeListener(context: Context, networkCallback: NetworkCallback): Unit? {
        // Returns null when no ConnectivityManager is available, Unit otherwise. The callback is
        // unregistered first because registering an already registered callback throws.
        return getConnectivityManager(context)?.let { connectivityManager ->
            unregisterNetworkCallbackSafely(context, networkCallback)

            // From API 24, the callback follows the system default network. Older versions use an
            // explicit request instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                runSafely {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback)
                }
            } else {
                val builder = NetworkRequest.Builder()
                // Transport types added to one request are alternatives, so a network with either
                // cellular or Wi-Fi matches.
                builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                connectivityManager.registerNetworkCallback(
                    builder.build(),
                    networkCallback
                )
            }
        }
    }
}
