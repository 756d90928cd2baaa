package fr.velbemex.sdkidfm.datas.sav.common.infrastructure

import android.os.IBinder
import android.util.Log
import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.google.gson.GsonBuilder
import fr.velbemex.sdkidfm.datas.sav.common.model.DumpResponse
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns the callback-based startDump into a suspend call.
 */
class DumpSynchronousCall @Inject constructor(
    private val idfmUgapStartDumpError: IdfmUgapStartDumpError
) {

    suspend fun execute(iServiceEntryPoint: IServiceEntryPoint,
                        readParameters: ReadParameters): DumpResponse {
        // Only onEnded, onError and onTimeOut resume; onStarted does not. If the weak reference is
        // cleared, nothing resumes and the call ends only on cancellation.
        return suspendCancellableCoroutine { continuation ->
            iServiceEntryPoint.startDump(readParameters, InnerDumpCallback(continuation, readParameters))
        }
    }

    inner class InnerDumpCallback(cont: Continuation<DumpResponse>,
                                  val readParameters: ReadParameters) : DumpCallback {
        /**
         * Weak, so this callback does not keep the continuation reachable.
         */
        private val continuationRef: WeakReference<Continuation<DumpResponse>> = WeakReference(cont)

        override fun asBinder(): IBinder? {
            Log.d("DumpSC", "startDump asBinder()")
            return null
        }

        override fun onEnded(cardDump: CardDump?) {
            Log.d("DumpSC", "startDump onEnded()")
            continuationRef.get()?.let {
                // A null cardDump serializes as the string "null" and still yields Success.
                val strCardDump = GsonBuilder().setPrettyPrinting().create().toJson(cardDump)
                it.safeResume(DumpResponse.Success(strCardDump))
            }
        }

        override fun onError(failure: Failure, cause: Cause) {
            Log.d("DumpSC", "startDump onError() failure = $failure")
            // Logged before the reference check, so the error is recorded even when no caller is
            // resumed.
            idfmUgapStartDumpError.log(IdfmUgapInfo(
                failure = failure.name,
                cause = cause.name,
                sourceType = readParameters.sourceType.name,
                toRefund = readParameters.toRefund.toString()
            ))
            continuationRef.get()?.let { it.safeResume(DumpResponse.Error(failure)) }
        }

        override fun onTimeOut() {
            Log.d("DumpSC", "startDump onTimeOut()")
            val failure = Failure.TIMEOUT
            // Timeouts have no Cause, so none is logged.
            idfmUgapStartDumpError.log(IdfmUgapInfo(
                failure = failure.name,
                sourceType = readParameters.sourceType.name,
                toRefund = readParameters.toRefund.toString()
            ))
            continuationRef.get()?.let { it.safeResume(DumpResponse.Error(failure)) }
        }

        override fun onStarted() {
            Log.d("DumpSC", "startDump onStarted()")
        }

    }

    companion object

}
