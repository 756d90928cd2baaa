package com.cysafen.sdk.ugap.states.card

import core.SecureStorage
import core.StorageKey
import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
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
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateRunningScript

/**
 * HCE state in which only remote operations run. Local reads and offer retrieval are ignored
 * without calling their callbacks.
 */
class StateHCEReady(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateHCEReady, StateManager>(::StateHCEReady)

    /**
     * init replaces this default, so hceReadyStateManager and stateManager always reference the
     * same manager.
     */
    var hceReadyStateManager = StateManager()

    init {
        this.stateManager = stateManager
        hceReadyStateManager = stateManager
    }

    override fun enter() {
        super.enter()
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.HCE_STATE.name, States.READY)
        // The READY state is persisted before the Idle sub-state is set.
        hceReadyStateManager.updateCurrentState(StateIdle.getInstance(hceReadyStateManager))
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}

    override fun onSEDiscovered() {
        stateManager.currentState = StateSEReady.getInstance(stateManager)
    }

    override fun onHCEDiscovered() {
        // Unqualified getInstance resolves to this class's companion, so the state remains
        // StateHCEReady.
        stateManager.currentState = getInstance(stateManager)
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun onUpdateApiKey(apiKey: String?) {}

    override fun onUpdateFirebaseToken(token: String?) {}

    override fun onUpdateInitFile(pathToFile: String?) {}

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {}

    override fun startLocalOperation(
        params: ReadParameters,
        callback: ReadCallback
    ) {}

    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // The switch must come first, because the next line forwards through currentState to
        // StateRunningScript.
        hceReadyStateManager.updateCurrentState(StateRunningScript.getInstance(hceReadyStateManager))
        hceReadyStateManager.currentState.startRemoteOperation(operationParameters, callback, savCode)
    }
}
