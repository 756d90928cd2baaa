package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.model.toMaterializedContractsDto
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.StartReadingResponse
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.largeLog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

class StartReadingSynchronousCall @Inject constructor(
    private val idfmUgapStartReadingError: IdfmUgapStartReadingError
) {
    /**
     * Suspends until onError, onReadTerminated or onTimeOut resumes the continuation; onStarted
     * alone never completes the call.
     */
    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint, readParameters: ReadParameters): StartReadingResponse =
        suspendCancellableCoroutine { cont ->
            iServiceEntryPoint.startReading(readParameters, InnerReadCallback(cont, readParameters))
        }

    inner class InnerReadCallback(
        cont: Continuation<StartReadingResponse>,
        val readParameters: ReadParameters
    ) : ReadCallback {

        /**
         * Held weakly so the callback handed to the service does not keep the suspended caller
         * reachable; once it is collected, later results are dropped.
         */
        private val continuationRef: WeakReference<Continuation<StartReadingResponse>> = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d("StartReadingSC", "startReading asBinder()")
            return null
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("StartReadingSC", "startReading onError() failure = $failure")
            idfmUgapStartReadingError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    cause = cause?.name,
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString()
                )
            )
            // The failure is logged before resuming, so the log entry is written even if the
            // continuation is gone.
            continuationRef.get()?.safeResume(
                StartReadingResponse.Failure(
                    failure = failure,
                    message = cause?.name
                )
            )
        }

        override fun onReadTerminated(cardContent: CardContent?) {
            Log.d("StartReadingSC", "startReading onReadTerminated()")
            largeLog("StartReadingSC", "startReading cardContent : $cardContent")
            // A terminated read with null content is reported as BAD_REQUEST_PARAMETER and, unlike
            // onError and onTimeOut, is not logged as an error.
            continuationRef.get()?.safeResume(
                cardContent
                    ?.let { StartReadingResponse.Success(tickets = it.toMaterializedContractsDto()) }
                    ?: StartReadingResponse.Failure(Failure.BAD_REQUEST_PARAMETER)
            )
        }

        /**
         * Progress signal only; the coroutine keeps waiting for a terminal callback.
         */
        override fun onStarted() {
            Log.d("StartReadingSC", "startReading onStarted()")
        }

        override fun onTimeOut() {
            Log.d("StartReadingSC", "startReading onTimeOut()")
            val failure = Failure.TIMEOUT
            // A timeout has no Cause, so errorCause is left unset here.
            idfmUgapStartReadingError.log(
                IdfmUgapInfo(
                    failure = failure.name,
                    sourceType = readParameters.sourceType.name,
                    toRefund = readParameters.toRefund.toString()
                )
            )
            continuationRef.get()?.safeResume(StartReadingResponse.Failure(failure))
        }
    }

    companion object
}
