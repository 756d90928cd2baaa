package com.cysafen.sdk.ugap.states.card

import core.SecureStorage
import core.StorageKey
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

/**
 * HCE state before it is usable. Every operation is a no-op and never invokes its callback.
 */
class StateHCENotReady private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateHCENotReady, StateManager>(::StateHCENotReady)

    init {
        this.stateManager = stateManager
    }

    override fun enter() {
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.HCE_STATE.name, States.NOT_READY)
        super.enter()
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}

    override fun onSEDiscovered() {
        // This assigns currentState directly rather than calling updateCurrentState as the other
        // states do.
        stateManager.currentState =
            StateSEReady.getInstance(stateManager)
    }

    override fun onHCEDiscovered() {
        // The assigned instance is StateHCENotReady again, so discovering HCE alone does not make
        // it ready.
        stateManager.currentState =
            StateHCENotReady.getInstance(stateManager)
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {}

    override fun onUpdateApiKey(apiKey: String?) {}

    override fun onUpdateFirebaseToken(token: String?) {}

    override fun onUpdateInitFile(pathToFile: String?) {}

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {

    }

    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {

    }

    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {

    }
}
