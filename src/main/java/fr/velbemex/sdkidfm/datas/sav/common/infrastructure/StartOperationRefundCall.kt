package fr.velbemex.sdkidfm.datas.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters
import fr.velbemex.sdkidfm.datas.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns the callback-based startRefundOperation into a suspend call; Success carries no payload.
 */
class StartOperationRefundCall @Inject constructor(private val idfmUgapStartRefundOperationError: IdfmUgapStartRefundOperationError) {

    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint,
                        operationParameters: RefundOperationParameters): StartOperationRefundResponse {
        // Resumed only by onEnded, onTimeOut or onError; onStarted does not resume, and a cleared
        // weak reference means nothing resumes.
        return suspendCancellableCoroutine { continuation ->
            iServiceEntryPoint.startRefundOperation(operationParameters,
            InnerOperationCallback(continuation, operationParameters))
        }
    }

    inner class InnerOperationCallback(cont: Continuation<StartOperationRefundResponse>,
                                       private val operationParameters: RefundOperationParameters
    ) : OperationCallback {

        /**
         * Weak, so this callback does not keep the continuation reachable.
         */
        private val continuationRef: WeakReference<Continuation<StartOperationRefundResponse>> =
                WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d("SORCall", "startOperationRefund asBinder()")
            return null
        }

        override fun onEnded() {
            // Resumes before logging, unlike the failure paths, which log before resuming.
            continuationRef.get()?.let { it.safeResume(StartOperationRefundResponse.Success) }
            Log.d("SORCall", "startOperationRefund onEnded()")
        }

        override fun onTimeOut() {
            Log.d("SORCall", "startOperationRefund onTimeOut()")
            val failure = Failure.TIMEOUT
            // The operation id goes into the log record only after passing through encryptId.
            idfmUgapStartRefundOperationError.log(IdfmUgapInfo(
                failure = failure.name,
                sourceType = operationParameters.sourceType.name,
                operationId = operationParameters.operationId.encryptId(),
                savCode = operationParameters.savCode
            ))
            // The timeout message is the failure name, "TIMEOUT"; onError passes the cause name
            // instead.
            continuationRef.get()?.let { it.safeResume(StartOperationRefundResponse.Error(failure, failure.name)) }
        }

        override fun onStarted() {
            Log.d("SORCall", "startOperationRefund onStarted()")
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d("SORCall", "startOperationRefund onError() failure = $failure")
            // Same fields as the timeout record, plus the cause.
            idfmUgapStartRefundOperationError.log(IdfmUgapInfo(
                failure = failure.name,
                cause = cause.name,
                sourceType = operationParameters.sourceType.name,
                operationId = operationParameters.operationId.encryptId(),
                savCode = operationParameters.savCode
            ))
            continuationRef.get()?.let { it.safeResume(StartOperationRefundResponse.Error(failure, cause.name)) }
        }
    }

    companion object
}
