package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import core.AbstractCommercialOfferManager
import core.AppLogger
import core.CardReaderFactory

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback

/**
 * Serves commercial-offer retrieval only for the SE source type; the card is read first and the
 * contract is then fetched through the proxy.
 */
internal class SeCommercialOfferManager(
    params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback
) : AbstractCommercialOfferManager(params, callback) {

    override var loggerName: String = "SeCommercialOfferManager"

    override fun allowsSourceType(sourceType: SourceType): Boolean =
        sourceType == SourceType.SE

    override fun execute() {
        // sourceType must already be set before execute runs, or this throws.
        CardReaderFactory.getCardReaderStep(sourceType!!)
            .readToBuild(params.tag,
                { cardReader ->
                    AppLogger.info("read card terminated")
                    getContractFromProxy(cardReader)
                },
                {
                    // Read failures carry no cause detail, so NO_CAUSE is always reported.
                    callback.onError(it, Cause.NO_CAUSE)
                }
            )
    }

    override fun notifyFatalError(failure: Failure, cause: Cause) {
        callback.onError(failure, cause)
    }
}
