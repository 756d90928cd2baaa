package com.cysafen.sdk.ugap.states

import android.os.RemoteException
import core.AppLogger
import core.CardReaderFactory
import core.InitialisationService
import core.LogEventType
import core.OperationService
import core.SecureStorage
import core.StorageKey
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.flow.FlowGetInfoSdk
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy.PendingOperationsManager
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.factory.RefundableProductsFactory
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.card.StateSEReady
import com.snappydb.SnappydbException
import java.io.IOException
import java.util.logging.Logger

/**
 * Base for SDK states. Reads, refunds and pending-operation requests are refused with
 * UNAUTHORIZED_OPERATION and NOT_INITIALIZED until the card for the requested source type is
 * stored as initialized.
 */
open abstract class AbstractState : State {

    /**
     * lateinit: a subclass must assign it before enter, exit or onSEDiscovered run, or access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stateManager: StateManager

    /**
     * Set by startLocalOperation and read again inside the reader callbacks, so a later call
     * replaces the params and callback that a pending read reports to.
     */
    var readParams: ReadParameters? = null

        var readCallback: ReadCallback? = null

    override fun enter() {
        AppLogger.info("--> enter state ${stateManager.getCurrentState().toString()}")
    }

    override fun exit() {
        AppLogger.info("<-- exit state ${stateManager.getCurrentState().toString()}")
    }

    /**
     * Unlike reads, installation, remote operations and getInfos run without the isCardInitialized
     * check.
     */
    @Throws(RemoteException::class)
    override fun installService(initialisationParameters: InitialisationParameters, initialisationCallback: InitialisationCallback) {
       InitialisationService.start(initialisationParameters, initialisationCallback)
    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // The check comes before storing params, so a refused request leaves readParams and
        // readCallback untouched.
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {

            readParams = params
            readCallback = callback
            println("startLocalOperation in State $this")

            // This when covers every SourceType, so a new source type needs its own log event type
            // here.
            val eventType = when (readParams!!.sourceType) {
                SourceType.SE -> LogEventType.CONS_SIM
                SourceType.EXTERNAL_CARD -> LogEventType.CONS_EC
            }

            val cardReaderStep = CardReaderFactory.getCardReaderStep(readParams!!.sourceType)

            try {
                // The callbacks handle start, success (card id and content) and failure. Only
                // success and failure write an event log, with withException true on failure.
                cardReaderStep.readToConsult(readParams!!.tag, {
                    readCallback!!.onStarted()
                }, { cardId: String, content: CardContent ->
                    AppLogger.eventLog(eventType, sourceType=readParams!!.sourceType, withException = false)
                    readCallback!!.onReadTerminated(content)
                }, {error: Failure ->
                    AppLogger.eventLog(eventType, error = error, sourceType =  readParams!!.sourceType, withException = true)
                    readCallback!!.onError(error, Cause.UNKNOWN)
                })
            } catch (e: IOException) {
                Logger.getLogger(this.javaClass.name).info("Read Exception $e")
                callback.onError(Failure.CARD_COMMUNICATION_ERROR, Cause.UNKNOWN)
            }
        }
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?) {
        OperationService.start(operationParameters, callback, savCode)
    }

    override fun retrieveRefundContent(params: RetrieveRefundableProductsParameters, callback: RetrieveRefundableProductsCallback) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            RefundableProductsFactory.getRefundableProductsManager(params, callback, null).execute()
        }
    }

    override fun retrievePendingOperations(params: RetrievePendingOperationsParameters, callback: RetrievePendingOperationsCallback) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        } else {
            PendingOperationsManager(params, callback).execute()
        }
    }

    override fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        FlowGetInfoSdk.start(params, callback)
    }

    /**
     * Returns true only for the statuses listed for the given source type. A missing entry
     * defaults to NOT_INITIALIZED, which gives false.
     */
    fun isCardInitialized(sourceType: SourceType): Boolean {

        var res: Boolean = false
        try {

            when (sourceType) {
                SourceType.SE -> {
                    val status = SecureStorage.getObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                    // SE accepts any of the three SE-side statuses. An external card accepts only
                    // INITIALIZED_EXTERNAL_CARD.
                    res = status in listOf<Status>(Status.INITIALIZED_ESE, Status.INITIALIZED_UICC, Status.INITIALIZED_MULTI_INSTANCES)
                }
                SourceType.EXTERNAL_CARD -> {
                    val status = SecureStorage.getObject(SourceType.EXTERNAL_CARD.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status::class.java, Status.NOT_INITIALIZED)
                    res = status in listOf<Status>(Status.INITIALIZED_EXTERNAL_CARD)
                }
            }
        } catch (e: SnappydbException) {
            // unreadable storage: the card counts as not initialized
        }

        return  res
    }

    override fun onSEDiscovered() {
        // Moves the SE state machine held by the StateSDKReady singleton into StateSEReady. Both
        // singletons are looked up with this state's stateManager.
        StateSDKReady.getInstance(stateManager).seStateManager.updateCurrentState(StateSEReady.getInstance(StateSDKReady.getInstance(stateManager).seStateManager))
    }

    override fun onUpdateApiKey(apiKey: String?) {
        println("API key updated")
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        println("Init file updated")
    }
}
