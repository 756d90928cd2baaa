package fr.velbemex.sdkidfm.features.contracts.presentation.internal

import android.app.Application
import android.content.ComponentName
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@ExperimentalCoroutinesApi
class ContractsServiceBinderProvider @Inject constructor(
    private val application: Application
) {

    /**
     * Set only while a flow collection is active, and cleared in awaitClose.
     */
    private var serviceConnection: ServiceConnection? = null

    private fun unbind() {
        // Does nothing when no connection is held.
        serviceConnection?.let { application.unbindService(it) }
    }

    suspend fun bindAndGetAsync(): Flow<ContractsServiceBinder?> {
        Log.d("NfcServiceBinder", "Binding UGAP ContractsService...")

        // Emits at most one binder and then closes. Every collection binds again.
        return callbackFlow {
            serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    Log.d("NfcServiceBinder", "onServiceConnected : $name - $service")
                    val nfcFacade = service as ContractsServiceBinder
                    try {
                        // close() ends the flow, and its awaitClose block then unbinds the
                        // service.
                        trySendBlocking(nfcFacade)
                        close()
                    } catch (e: Exception) {
                        Log.d("NfcServiceBinder", "error when sending service", e)
                        close()
                    }
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    Log.d("NfcServiceBinder", "onServiceDisconnected")
                    trySendBlocking(null)
                    close()
                }
            }
            // The result of bindService is ignored. If no callback arrives, the flow stays open
            // until the collector cancels.
            serviceConnection?.let { connection ->
                application.bindService(
                    Intent(application, ContractsService::class.java),
                    connection,
                    BIND_AUTO_CREATE
                )
                Log.d("NfcServiceBinder", "ContractsService bound : $serviceConnection")
            }
            // callbackFlow requires awaitClose. It runs on close or cancellation and releases the
            // binding.
            awaitClose {
                Log.d("NfcServiceBinder", "serviceConnection set to null")
                unbind()
                serviceConnection = null
            }
        }
    }
}
