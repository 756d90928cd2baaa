package com.cysafen.sdk.ugap.states.operations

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
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * Idle state: dispatches each operation to the state that handles it.
 * Constructor is private; outside this class instances are obtained with [getInstance].
 *
 * @property[stateManager] [StateManager] defines the current state of the app.
 *
 */
class StateIdle private constructor(stateManager: StateManager) : AbstractState() {

    /**
     * Initialize instance with the given [StateManager].
     *
     * @param[stateManager] [StateManager]
     */
    init {
        // Every handler below reads stateManager, so it has to be set before any call reaches this
        // instance.
        this.stateManager = stateManager
    }

    /**
     * Provides entry point to [StateIdle] states.
     */
    companion object : SingletonHolder<StateIdle, StateManager>(::StateIdle)

    /**
     * Switches to [StateReading] and forwards the call to it.
     */
    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        println("startLocalOperation in State $this")
        /**
         * The switch has to happen before the forward. The forward goes through currentState, so
         * while it still points at this idle state the call would come back here.
         */
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    /**
     * Switches to [StateRunningScript] and forwards the call to it.
     */
    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // Same order as in startLocalOperation: install StateRunningScript first, then forward.
        // StateRunningScript decides whether the operation is allowed.
        stateManager.updateCurrentState(StateRunningScript.getInstance(stateManager))
        stateManager.currentState.startRemoteOperation(operationParameters, callback, savCode)
    }

    /**
     * Switches to [StateBuildingOffer] and forwards the call to it.
     */
    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // Install StateBuildingOffer before forwarding. It refuses the request with
        // NOT_INITIALIZED when the card is not initialized.
        stateManager.updateCurrentState(StateBuildingOffer.getInstance(stateManager))
        stateManager.currentState.retrieveRemoteContent(params, callback)
    }

    override fun onUpdateInitFile(pathToFile: String?) {
        // Nothing to do on this state (ok)
    }

    override fun onUpdateApiKey(apiKey: String?) {
        // Nothing to do on this state (ok)
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // Nothing to do on this state (ok)
    }

    override fun onHCEDiscovered() {
        // The state stays idle. A new instance is built directly rather than the one returned by
        // getInstance.
        stateManager.updateCurrentState(StateIdle(stateManager))
    }

    override fun onSEDiscovered() {
        // This uses setCurrentState, while HCE discovery uses updateCurrentState.
        stateManager.setCurrentState(StateIdle(stateManager))
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        //nothing to do on this state
    }

    override fun userSelectsHCE(callback: Callback) {
        //nothing to do on this state
    }

    override fun userSelectsSE(callback: Callback) {
        //nothing to do on this state
    }

}
