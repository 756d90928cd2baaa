package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcStatusMap
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns the callback-based initSDK call into a single suspending call that returns one
 * UgapNfcServiceResponse.
 */
class NfcInitializeSynchronousCall @Inject constructor(
        private val idfmUgapInitSDKError : IdfmUgapInitSDKError
) {

    /**
     * Suspends until onEnded, onError or onTimeOut resumes. onStarted does not resume. Cancelling
     * the coroutine does not stop initSDK.
     */
    suspend fun execute(iServiceEntryPoint : IServiceEntryPoint,
                        initialisationParameters : InitialisationParameters) =
            suspendCancellableCoroutine<UgapNfcServiceResponse> { continuation ->
                iServiceEntryPoint.initSDK(
                        initialisationParameters,
                        InnerInitialisationCallback(continuation)
                )
            }

    inner class InnerInitialisationCallback(cont : Continuation<UgapNfcServiceResponse>) : InitialisationCallback {

        /**
         * The continuation is held only weakly. If it has been collected, later results are
         * dropped and nothing is resumed.
         */
        private val continuationRef = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d("NfcInitializeSC", "asBinder()")
            return null
        }

        override fun onEnded(status : Map<Any?, Any?>?) {
            Log.d("NfcInitializeSC", "onEnded() status = $status")
            // The status map is cast straight to UgapNfcStatusMap and wrapped as Success.
            continuationRef.get()?.safeResume(UgapNfcServiceResponse.Success(status as UgapNfcStatusMap))
        }

        override fun onError(failure : Failure, cause : Cause?) {
            Log.d("NfcInitializeSC", "onError() failure = $failure")
            val event = IdfmUgapInfo(failure = failure.name, cause = cause?.name)

            // Logged before resuming, so the error event is recorded even if nobody is still
            // waiting.
            idfmUgapInitSDKError.log(event)

            continuationRef.get()?.safeResume(UgapNfcServiceResponse.Error(failure))
        }

        override fun onStarted() {
            Log.d("NfcInitializeSC", "onStarted()")
        }

        override fun onTimeOut() {
            Log.d("NfcInitializeSC", "onTimeOut()")

            // A timeout is logged under the TIMEOUT failure name but resumes with TimeOut, not
            // Error.
            idfmUgapInitSDKError.log(IdfmUgapInfo(failure = Failure.TIMEOUT.name))

            continuationRef.get()?.safeResume(UgapNfcServiceResponse.TimeOut)
        }
    }

    companion object
}
