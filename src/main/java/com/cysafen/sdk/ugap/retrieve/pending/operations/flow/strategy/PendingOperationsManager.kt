package com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy

import core.ApiConfig
import core.AppLogger
import core.CardReaderFactory
import core.FlowService
import core.FlowStep
import core.LogEventType
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.http.RetrievePendingOperationsPresenter
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.google.gson.Gson
import com.snappydb.SnappydbException

import java.math.BigInteger

/**
 * Flow step that reads the card, then asks the backend for pending operations of the stored
 * Calypso id and reports them to the callback.
 */
class PendingOperationsManager : FlowStep, RetrievePendingOperationsPresenter.RetrievePendingOperationsListener {

    override var loggerName: String = "PendingOperationsManager"

    protected val gson: Gson = Gson()

    protected var params: RetrievePendingOperationsParameters
    protected var callback: RetrievePendingOperationsCallback

    constructor(params: RetrievePendingOperationsParameters,
                callback: RetrievePendingOperationsCallback) : super(params.sourceType) {
        this.params = params
        this.callback = callback
    }

    constructor(params: RetrievePendingOperationsParameters,
                callback: RetrievePendingOperationsCallback,
                nextFlowStep: FlowService?) : super(params.sourceType, nextFlowStep!!) {
        this.params = params
        this.callback = callback
    }

    /**
     * Every source type is accepted.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean = true

    override fun execute(){
        AppLogger.instance.info("RetrieveRefundableProductsPresenter.retrieveRefundableProducts")
        // A read failure goes straight to the callback, like a backend error; the backend request
        // is issued from the success lambda of readToBuild.
        CardReaderFactory.instance.getCardReaderStep(sourceType!!).readToBuild(params.tag, {
            AppLogger.instance.info("read card terminated")
            // With no stored id the template yields the text "null", which is then sent as the id.
            val calypsoId = "${getOrFetchCalypsoId(params.sourceType)}"
            val presenter = RetrievePendingOperationsPresenter()
            presenter.inject(this@PendingOperationsManager)
            presenter.retrievePendingOperations(ApiConfig.instance.getSeTarget(params.sourceType).value, calypsoId)
        }) { failure ->
            callback.onError(failure, Cause.NO_CAUSE)
        }
    }

    /**
     * The stored id is hex text, so "1A" gives 26. Only a storage miss returns null; a non-hex
     * value throws NumberFormatException.
     */
    fun getOrFetchCalypsoId(sourceType: SourceType): BigInteger? {
        return try {
            BigInteger(SecureStorage.instance.getObject(sourceType.name,
                    StorageKey.CALYPSO_ID.name, String::class.java), 16)
        } catch (e: SnappydbException) {
            AppLogger.instance.info(" CalypsoId not found")
            null
        }
    }

    override fun retrievePendingOperationsError(message: String?, failure: Failure, cause: Cause) {
        AppLogger.instance.info("retrievePendingOperationsError $message failure $failure")
        AppLogger.instance.eventLog(type = LogEventType.GET_PENDING_OP,
                data = message,
                messageError = cause.name,
                sdkError = failure,
                isError = true,
                payment_provider = sourceType,
        )
        // Only the callback is told of the error; notifyResult is not called on this path.
        callback.onError(failure, cause)
    }

    override fun retrievePendingOperationsSuccess(message: RetrievePendingOperationsResponse) {
        AppLogger.instance.info("retrievePendingOperationsSuccess $message")
        AppLogger.instance.eventLog(
                type = LogEventType.GET_PENDING_OP,
                isError = false,
                payment_provider = sourceType)
        // The JSON form is delivered before the typed one, and both before notifyResult.
        callback.onPendingOperationsReceived(Gson().toJson(message))
        callback.onOperationsReceived(message)
        notifyResult()
    }

}
