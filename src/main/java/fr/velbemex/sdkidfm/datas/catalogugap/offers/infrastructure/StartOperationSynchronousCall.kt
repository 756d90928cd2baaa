package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters

import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.MaterializationResponse
import fr.velbemex.sdkidfm.libraries.logging.encryptId
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bridges the callback-based startLoadOperation into a suspend call that returns one
 * MaterializationResponse.
 */
class StartOperationSynchronousCall @Inject constructor(
    private val startLoadOperationErrorLogger: IdfmUgapStartLoadOperationError
) {

    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        operationParameters: OperationParameters,
    ): MaterializationResponse = suspendCancellableCoroutine { continuation ->
        iServiceEntryPoint.startLoadOperation(
            operationParameters,
            InnerOperationCallback(continuation, operationParameters)
        )
    }

    inner class InnerOperationCallback(
        continuation: Continuation<MaterializationResponse>,
        private val parameters: OperationParameters
    ) : OperationCallback {

        /**
         * Held weakly: a cleared continuation means the outcome is dropped and the caller is not
         * resumed here.
         */
        private val continuationRef = WeakReference(continuation)

        override fun asBinder(): IBinder? {
            Log.d("StartOperationSC", "startOperation asBinder()")
            return null
        }

        /**
         * onEnded is the only success signal; onStarted leaves the call suspended.
         */
        override fun onEnded() {
            Log.d("StartOperationSC", "startOperation onEnded()")
            continuationRef.get()?.safeResume(MaterializationResponse.Success)
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d(
                "StartOperationSC",
                "startOperation onError() failure = $failure, message = $cause"
            )
            // The operation id passes through encryptId before it reaches the error log, on both
            // the error and timeout paths.
            startLoadOperationErrorLogger.log(
                IdfmUgapInfo(
                    failure.name,
                    cause.name,
                    parameters.sourceType.name,
                    operationId = parameters.operationId.encryptId()
                )
            )
            continuationRef.get()?.safeResume(MaterializationResponse.Error(failure, cause.name))
        }

        override fun onStarted() {
            Log.d("StartOperationSC", "startOperation onStarted()")
        }

        override fun onTimeOut() {
            Log.d("StartOperationSC", "startOperation onTimeOut()")
            startLoadOperationErrorLogger.log(
                IdfmUgapInfo(
                    Failure.TIMEOUT.name,
                    sourceType = parameters.sourceType.name,
                    operationId = parameters.operationId.encryptId()
                )
            )
            // A timeout resolves as the distinct TimeOut value rather than an Error, so callers
            // can tell it apart from other failures.
            continuationRef.get()?.safeResume(MaterializationResponse.TimeOut)
        }
    }

    companion object
}
