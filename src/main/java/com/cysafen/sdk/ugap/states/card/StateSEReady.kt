package com.cysafen.sdk.ugap.states.card

import core.SecureStorage
import core.StorageKey
import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.State
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading
import com.cysafen.sdk.ugap.states.operations.StateRunningScript

/**
 * State when SE is ready.
 */
class StateSEReady private constructor(stateManager: StateManager) : AbstractState() {

    /**
     * Reference to the current state.
     */
    lateinit var currentState: State

    /**
     * Reference to the state manager.
     */
    var seReadyStateManager = StateManager()

    /**
     * This replaces the StateManager built by the property initializer. After this,
     * seReadyStateManager and stateManager are the same object, so each sub-state update below
     * replaces this state as the manager's current state.
     */
    init {
        this.seReadyStateManager = stateManager
        this.stateManager = stateManager
    }

    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters,
                                       callback: RetrieveRemoteOfferCallback) {
        // If the source type is not initialized, the callback gets NOT_INITIALIZED and the current
        // state is left unchanged.
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        } else {
            // The new state is installed before the call is forwarded, so StateBuildingOffer
            // handles the request instead of this state.
            seReadyStateManager.updateCurrentState(
                    StateBuildingOffer.getInstance(seReadyStateManager))
            seReadyStateManager.getCurrentState()
                    .retrieveRemoteContent(params, callback)
        }
    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        if (!isCardInitialized(params.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        else {
            seReadyStateManager.updateCurrentState(StateReading.getInstance(seReadyStateManager))
            seReadyStateManager.getCurrentState().startLocalOperation(params, callback)
        }
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(operationParameters: OperationParameters,
                                      callback: OperationCallback,
                                      savCode: String?) {
        if (!isCardInitialized(operationParameters.sourceType)) {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
            return
        }
        else {
            seReadyStateManager.updateCurrentState(
                    StateRunningScript.getInstance(seReadyStateManager))
            seReadyStateManager.getCurrentState().startRemoteOperation(operationParameters,
                    callback, savCode)
        }
    }

    override fun userSelectsSE(callback: Callback) {
        // not used
    }

    override fun userSelectsHCE(callback: Callback) {
        // not used
    }

    override fun onHCEDiscovered() {
        stateManager.updateCurrentState(StateHCEReady(stateManager))
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // not used
    }

    override fun onSEDiscovered() {
        // A fresh instance is built through the private constructor and installed with
        // setCurrentState. The companion getInstance and updateCurrentState, used elsewhere, are
        // not used here.
        stateManager.setCurrentState(StateSEReady(stateManager))
    }

    /**
     * Unlike StateSENotReady, super.enter() runs before READY is stored. The shared manager then
     * moves straight on to StateIdle.
     */
    override fun enter() {
        super.enter()
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.SE_STATE.name,
                States.READY)
        seReadyStateManager.updateCurrentState(StateIdle.getInstance(stateManager))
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
     * The constructor is private, so outside this class instances come only from
     * getInstance(stateManager).
     */
    companion object : SingletonHolder<StateSEReady, StateManager>(::StateSEReady)
}
