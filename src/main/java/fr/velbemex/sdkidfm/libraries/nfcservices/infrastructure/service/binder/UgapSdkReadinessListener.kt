package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withTimeout

@Singleton
@ExperimentalCoroutinesApi
class UgapSdkReadinessListener @Inject constructor() {
    fun getEntryPointReady(
        entryPoint: IServiceEntryPoint,
    ): Flow<IServiceEntryPoint> = callbackFlow {
        // Emits the entry point once and completes without registering any listener.
        if (SdkReadyHolder.isSdkReady) {
            Log.d(TAG, "Sdk was ready")
            trySendBlocking(entryPoint)
            close()
        } else {
            val listener = object : SdkReadinessListener {
                override fun onSdkReady(
                    sdkParameters: Map<Any?, Any?>?,
                    failure: Failure?,
                ) {
                    Log.d(TAG, "onSdkReady notified !")
                    trySendBlocking(entryPoint)
                    close()
                }

                override fun asBinder(): IBinder? = null
            }
            Log.d(TAG, "Positioning SdkReadyListener...")
            try {
                // Only the registration call is bounded, at 3000 ms; on timeout the entry point is
                // still emitted so collectors are not left waiting.
                withTimeout(3000) {
                    entryPoint.setSdkReadyListener(listener)
                }
            } catch (e: TimeoutCancellationException) {
                // Registering the listener took too long: emit the entry point anyway
                trySendBlocking(entryPoint)
                close()
            } finally {
                // Set in finally, so the flag becomes true whether registration returned or timed
                // out; later calls then take the immediate path.
                SdkReadyHolder.isSdkReady = true
            }
        }
        // Keeps the flow open until close(); the listener is cleared on completion or
        // cancellation, on every path.
        awaitClose {
            Log.d(TAG, "Removing SdkReadyListener...")
            entryPoint.setSdkReadyListener(null)
        }
    }

    companion object {
        private const val TAG = "NfcServiceBinder"
    }
}
