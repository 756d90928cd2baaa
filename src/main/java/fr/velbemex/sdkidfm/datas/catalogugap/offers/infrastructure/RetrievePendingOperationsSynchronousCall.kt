package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.PendingOperationsResponse
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.toPendingOperation
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges the callback-based retrievePendingOperations into a suspend call that returns one
 * PendingOperationsResponse.
 */
class RetrievePendingOperationsSynchronousCall @Inject constructor(
    private val retrievePendingOperationsErrorLogger: IdfmUgapRetrievePendingOperationError
) {

    /**
     * Stays suspended until onOperationsReceived, onError or onTimeOut resumes it. The String
     * variant and onStarted never end the call.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        retrievePendingOperationsParameters: RetrievePendingOperationsParameters
    ): PendingOperationsResponse = suspendCancellableCoroutine { continuation ->

        iServiceEntryPoint.retrievePendingOperations(
            retrievePendingOperationsParameters,
            InnerRetrievePendingOperationsCallback(continuation, retrievePendingOperationsParameters)
        )
    }

    inner class InnerRetrievePendingOperationsCallback(
        continuation: Continuation<PendingOperationsResponse>,
        private val parameters: RetrievePendingOperationsParameters
    ) : RetrievePendingOperationsCallback {

        /**
         * Held weakly: if the continuation has been cleared, every outcome below is dropped
         * without resuming.
         */
        private val continuationRef = WeakReference(continuation)

        override fun asBinder(): IBinder? {
            Log.d("RetrievePendingOpSC", "retrievePendingOperations asBinder()")
            return null
        }

        /**
         * Cause may be null here, so both the log entry and the Error message may lack it.
         */
        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("RetrievePendingOpSC", "retrievePendingOperation onError() failure = $failure")
            retrievePendingOperationsErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    cause?.name,
                    parameters.sourceType.name
                )
            )
            continuationRef.get()?.safeResume(PendingOperationsResponse.Error(failure, cause?.name))
        }

        override fun onOperationsReceived(operations: RetrievePendingOperationsResponse?) {
            // A null payload still ends the call, as an Error whose failure is Failure.OK. Callers
            // therefore cannot read OK as success; only the message marks this case.
            val resumeValue = if (operations != null) {
                PendingOperationsResponse.Success(operations.toPendingOperation())
            } else {
                PendingOperationsResponse.Error(Failure.OK, "pending operation is null")
            }
            continuationRef.get()?.safeResume(resumeValue)
        }

        /**
         * Only the typed onOperationsReceived ends the call; this String form is ignored.
         */
        override fun onPendingOperationsReceived(operations: String) {
            // not used
        }

        override fun onStarted() {
            Log.d("RetrievePendingOpSC", "retrievePendingOperations onStarted()")
        }

        override fun onTimeOut() {
            Log.d("RetrievePendingOpSC", "retrievePendingOperations onTimeOut()")
            val failure = Failure.TIMEOUT
            // Logs only the timeout and the source type, with no cause.
            retrievePendingOperationsErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    sourceType = parameters.sourceType.name
                )
            )
            continuationRef.get()?.safeResume(PendingOperationsResponse.Error(failure, failure.name))
        }
    }

    companion object
}
