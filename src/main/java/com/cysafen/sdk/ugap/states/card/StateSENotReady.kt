package com.cysafen.sdk.ugap.states.card

import core.AppLogger
import core.SecureStorage
import core.StorageKey
import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * State when SE is not ready.
 */
class StateSENotReady(stateManager: StateManager) : AbstractState() {

    init {
        this.stateManager = stateManager
    }

    /**
     * Every operation is refused here. The callback gets UNAUTHORIZED_OPERATION with ILLEGAL_STATE
     * straight away, and the state does not change.
     */
    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters,
                                       callback: RetrieveRemoteOfferCallback) {
        AppLogger.info("retrieveRemoteContent in State $this")
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        AppLogger.info("startLocalOperation in State $this")
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(operationParameters: OperationParameters,
                                      callback: OperationCallback, savCode: String?) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun onHCEDiscovered() {
        // not used
    }

    /**
     * When the SE is discovered, control passes to the StateSEReady instance returned by its
     * companion getInstance.
     */
    override fun onSEDiscovered() {
        stateManager.updateCurrentState(StateSEReady.getInstance(stateManager))
    }

    /**
     * Both values are written before super.enter() runs. Each time this state is entered, the SE
     * card installation status is reset to NOT_INITIALIZED.
     */
    override fun enter() {
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.SE_STATE.name, States.NOT_READY)
        SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
        super.enter()
    }

    override fun userSelectsSE(callback: Callback) {
        // not used
    }

    override fun userSelectsHCE(callback: Callback) {
        // not used
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // not used
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // not used
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // not used
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // not used
    }

    /**
     * Instances can come from getInstance(stateManager), which is supplied by SingletonHolder, or
     * from the public constructor.
     */
    companion object : SingletonHolder<StateSENotReady, StateManager>(::StateSENotReady)
}
