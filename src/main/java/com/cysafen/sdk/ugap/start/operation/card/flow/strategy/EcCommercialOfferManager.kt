package com.cysafen.sdk.ugap.start.operation.card.flow.strategy

import core.AbstractCommercialOfferManager
import core.AppLogger
import core.CalypsoCardHolder
import core.CardReaderFactory
import core.ExternalCardReader
import core.notifyFatalError

import android.nfc.TagLostException

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback

import java.io.IOException

class EcCommercialOfferManager(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback): AbstractCommercialOfferManager(params, callback) {

    override var loggerName: String = "ExternalCommercialOfferManager"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType  == SourceType.EXTERNAL_CARD
    }

    override fun execute() {
        // The catalogue asks for offers after the card was read and taken away: without a tag,
        // the card last read stands in.
        val heldCard = CalypsoCardHolder.calypsoCalypsoCardContent
        if (params.tag == null && heldCard != null) return getContractFromProxy(heldCard)
        // The cast and sourceType!! sit outside the try, so their exceptions are not caught by the
        // handlers below.
        val cardReader = CardReaderFactory
            .getCardReaderStep(sourceType!!) as ExternalCardReader

        try {
            // The read's outcome arrives through the two lambdas. Read failures reach the callback
            // with NO_CAUSE.
            cardReader.readToBuild(params.tag,
                { calypsoCardReader ->
                    AppLogger.info("read card terminated")
                    getContractFromProxy(calypsoCardReader)
                },
                { failure ->
                    callback.onError(failure, Cause.NO_CAUSE)
                })
            return
        } catch (e: TagLostException) {
            info("TagLostException : ${e.localizedMessage}")
            val failure = Failure.CARD_LOST_ERROR
            // The fatal error is notified before the caller's callback sees it.
            notifyFatalError(failure)
            callback.onError(failure, Cause.TAG_NOT_FOUND)

        } catch (e: IOException) {
            info("iOException : ${e.localizedMessage}")
            val failure = Failure.CARD_COMMUNICATION_ERROR
            notifyFatalError(failure)
            callback.onError(failure, Cause.CARD_COMMUNICATION_ERROR)
        }
    }
}
