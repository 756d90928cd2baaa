package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Binds to the UGAP SDK [ServiceEntryPoint] and exposes the service entry point as a [Flow].
 *
 *
 * Responsibilities:
 * - Establish the service connection
 * - Emit the [IServiceEntryPoint] once the service is connected
 * - Release resources when the flow collection is cancelled
 *
 * Lifecycle-awareness or retry mechanisms
 * must be implemented by the caller. This class performs a single bind attempt
 * and does not restart the service.
 *
 */
@ExperimentalCoroutinesApi
class UgapBinder @Inject constructor(
    private val application: Application,
    private val boundServiceProvider: BoundServiceProvider
) {

    private var serviceConnection: ServiceConnection? = null
    /**
     * Set only from the result of bindService. It guards unbindService, which throws for a
     * connection that was never registered.
     */
    private var mIsBound = false

    /**
     * Unbinds from the UGAP [ServiceEntryPoint] if a binding is active.
     */
    private fun unbindService() {
        if (mIsBound) {
            serviceConnection?.let {
                application.unbindService(it)
                mIsBound = false
            }
        }
    }

    /**
     * Binds to the UGAP service entry point and returns it as a [Flow].
     * A `null` value is emitted when the service gets disconnected.
     */
    fun bindAndGetUgapServiceEntryPointAsync(): Flow<IServiceEntryPoint?> {
        return callbackFlow<IServiceEntryPoint?> {

            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    Log.d("NfcServiceBinder", "onServiceConnected : $name - $service")
                    val serviceEntryPoint = boundServiceProvider.getServiceEntryPoint(service)
                    try {
                        // The flow stays open, and the service bound, until the collector cancels
                        // or the service disconnects.
                        trySendBlocking(serviceEntryPoint)
                    } catch (e: Exception) {
                        Log.d("NfcServiceBinder", "error when sending service entry point", e)
                        close()
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    Log.d("NfcServiceBinder", "onServiceDisconnected")
                    // A disconnect emits null, and closing then ends the flow.
                    trySendBlocking(null)
                    close()
                }
            }

            serviceConnection?.let { connection ->
                Log.d("NfcServiceBinder", "Binding UGAP Service... ${boundServiceProvider.serviceClass}")
                val isBoundService =  application.bindService(
                    Intent(application, boundServiceProvider.serviceClass),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
                // When bindService returns false no callback arrives, so the flow stays open until
                // the collector cancels.
                mIsBound = isBoundService
                Log.d("NfcServiceBinder", "Binding UGAP Service... Done ! Is service bound ? -> $isBoundService")
            }

            // Runs on close and on cancellation alike, so the connection is released on both
            // paths.
            awaitClose {
                Log.d("NfcServiceBinder", "ugapServiceConnection set to null")
                unbindService()
                serviceConnection = null
            }
        }
    }
}
