package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions

import android.os.IBinder
import android.util.Log

import com.cysafen.sdk.ugap.IServiceEntryPoint
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInfo
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.safeResume

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.coroutines.Continuation

import kotlinx.coroutines.suspendCancellableCoroutine

class GetVersionSynchronousCall @Inject constructor(
    private val idfmUgapGetInfoError: IdfmUgapGetInfoError
) {

    /**
     * Suspends until one of the callback methods resumes it. No cancellation handler is
     * registered, so cancelling the coroutine does not stop the getInfo request already sent.
     */
    suspend fun execute(
        iServiceEntryPoint: IServiceEntryPoint,
        getVersionsParameters: GetInfoParameters
    ): UgapServiceVersionResponse = suspendCancellableCoroutine { cont ->
        iServiceEntryPoint.getInfo(getVersionsParameters, InnerInfoCallback(cont))
    }

    inner class InnerInfoCallback(cont: Continuation<UgapServiceVersionResponse>) : GetInfoCallback {

        /**
         * Held weakly so the pending callback does not keep the continuation reachable. If the
         * reference has been cleared, the callback drops its result and resumes nothing.
         */
        private val continuationRef = WeakReference(cont)

        /**
         * No binder is supplied; this only logs the call.
         */
        override fun asBinder(): IBinder? {
            Log.d("GetVersionSC", "asBinder()")
            return null
        }

        override fun onError(failure: Failure, cause: Cause?) {
            Log.d("GetVersionSC", "onError() failure = $failure")
            // Cause may be null, and then only the failure name is logged.
            idfmUgapGetInfoError.log(IdfmUgapInfo(failure.name, cause?.name))
            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Error(failure))
        }

        /**
         * The result is always Success, even when Info.isError is true; isError is only written to
         * the log.
         */
        override fun onInfoReceived(versions: Info) {
            with(versions) {
                Log.d(
                    "GetVersionSC",
                    "onVersionsReceived() = " +
                            "sdkVersion : $sdkVersion, " +
                            "nfcLibVersion : $nfcLibVersion, " +
                            "melrodexAgentVersion : $melrodexAgentVersion, " +
                            "androidId : $androidId, " +
                            "deviceId : $deviceId, " +
                            "eseId : $eseId, " +
                            "calypsoId : $uiccId, " +
                            "melrodexServiceId : $melrodexServiceId, " +
                            "aomDataFileVersionId : $aomDataFileVersionId, " +
                            "aomDataFileVersionComment : $aomDataFileVersionComment " +
                            "isError: $isError"
                )
            }
            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Success(versions))
        }

        override fun onTimeOut() {
            Log.d("GetVersionSC", "onTimeOut()")
            // A timeout is reported as Failure.TIMEOUT and logged with no cause.
            val failure = Failure.TIMEOUT
            idfmUgapGetInfoError.log(IdfmUgapInfo(failure.name))
            continuationRef.get()?.safeResume(UgapServiceVersionResponse.Error(failure))
        }
    }

    companion object
}
