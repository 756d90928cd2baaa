package com.cysafen.sdk.ugap.dump.card.service

import android.os.RemoteException

import core.CardReaderFactory
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.snappydb.SnappydbException

import java.io.IOException
import java.util.logging.Logger

object EntrypointCardDumpService {

    /**
     * Requires ELIGIBLE plus one of the four initialized installation states. A storage read
     * failure counts as not authorized.
     */
    private fun isAuthorized(sourceType: SourceType): Boolean = try {
        val statusEligibility = SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_ELIGIBLITY.name, Status::class.java)
        val statusInstallation = SecureStorage.getObject(sourceType.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status::class.java)
        (statusEligibility == Status.ELIGIBLE &&
                (statusInstallation == Status.INITIALIZED_UICC ||
                        statusInstallation == Status.INITIALIZED_ESE ||
                        statusInstallation == Status.INITIALIZED_MULTI_INSTANCES ||
                        statusInstallation == Status.INITIALIZED_EXTERNAL_CARD))
    } catch (e: SnappydbException) { false }

    @Throws(RemoteException::class)
    fun startDump(params: ReadParameters, callback: DumpCallback) {
        if (isAuthorized(params.sourceType)) {
            // This runs outside the try, so its exceptions reach the caller.
            val cardReader = CardReaderFactory.getCardReaderStep(params.sourceType)
            try {
                callback.onStarted()
                cardReader.readToBuild(params.tag,
                    { di -> callback.onEnded(di) },
                    { f -> callback.onError(f, Cause.NO_CAUSE) }
                )
            } catch (e: IOException) {
                // The read failed after onStarted, so the callback gets onError.
                Logger.getLogger(EntrypointCardDumpService::class.java.name).info("Read Exception $e")
                callback.onError(Failure.CARD_COMMUNICATION_ERROR, Cause.NO_CAUSE)
            }
        } else {
            // An unauthorized request gets this error without a prior onStarted.
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NO_CAUSE)
        }
    }
}
