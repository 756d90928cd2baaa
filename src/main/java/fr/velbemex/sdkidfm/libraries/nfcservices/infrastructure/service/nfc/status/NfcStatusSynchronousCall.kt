package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class NfcStatusSynchronousCall @Inject constructor(
    private val idfmUgapGetStatusError: IdfmUgapGetStatusError
) {
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, statusParameters: GetStatusParameters): UgapNfcServiceResponse {
        // Resumes only when the SDK invokes one of the three callback methods below, or when the
        // caller cancels the coroutine.
        return suspendCancellableCoroutine { continuation ->
            val callback: GetStatusCallback = InnerStatusCallback(continuation, statusParameters)
            iServiceEntryPoint.getStatus(statusParameters, callback)
        }
    }

    /**
     * Inner class so each callback can reach the enclosing error logger; one instance is created
     * per getStatus request.
     */
    inner class InnerStatusCallback(
        continuation: CancellableContinuation<UgapNfcServiceResponse>,
        val statusParameters: GetStatusParameters
    ) :
        GetStatusCallback {
        // Held weakly so the callback does not keep a finished coroutine alive
        private val continuationRef = WeakReference(continuation)

        override fun asBinder(): IBinder? {
            Log.d(TAG, "asBinder()")
            return null
        }

        /**
         * Logs the business failure, the optional technical cause and the requested source types,
         * e.g. "SE, EXTERNAL_CARD".
         */
        override fun onError(failure: Failure, cause: Cause?) {
            Log.d(TAG, "onError() failure = $failure")
            idfmUgapGetStatusError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause?.name,
                    sourceType = statusParameters.sourceTypes.joinToString { it.name }
                )
            )
            // If the continuation has already been collected, the error is logged but no result is
            // delivered.
            continuationRef.get()?.safeResume(UgapNfcServiceResponse.Error(failure))
        }

        override fun onStatusReceived(sdkId: String?, status: Map<Any?, Any?>?) {
            Log.d(TAG, "onStatusReceived() status = $status")

            val continuation = continuationRef.get()
            // Resumes only while the coroutine is still waiting, so a status arriving after
            // cancellation or completion is ignored.
            if (continuation?.isActive == true) {
                // The untyped status map is handed on as a map from SourceType to StatusAndCause.
                continuationRef.get()!!.safeResume(UgapNfcServiceResponse.Success(status as MutableMap<SourceType, StatusAndCause>))
            }
        }

        /**
         * A timeout is logged under the TIMEOUT failure name with no technical cause.
         */
        override fun onTimeOut() {
            Log.d(TAG, "onTimeOut()")
            idfmUgapGetStatusError.log(
                IdfmUgapInfo(
                    failure = Failure.TIMEOUT.name,
                    sourceType = statusParameters.sourceTypes.joinToString { it.name }
                )
            )
            continuationRef.get()?.safeResume(UgapNfcServiceResponse.TimeOut)
        }
    }

    companion object {
        private const val TAG = "NfcStatusSC"
    }
}
