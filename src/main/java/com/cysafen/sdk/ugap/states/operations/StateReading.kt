package com.cysafen.sdk.ugap.states.operations

import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * This state handles local card reading operations.
 * Constructor is private; outside this class instances are obtained with [getInstance].
 *
 * @property[stateManager] [StateManager] defines the current state of the app.
 *
 */
class StateReading private constructor(stateManager: StateManager) : AbstractState() {

    /**
     * Initialize instance with the given [StateManager].
     *
     * @param[stateManager] [StateManager]
     */
    init {
        this.stateManager = stateManager
    }

    /**
     * getInstance hands out the shared instance. The discovery handlers below still call the
     * private constructor directly.
     */
    companion object : SingletonHolder<StateReading, StateManager>(::StateReading)

    /**
     * A remote operation cannot start while in this state. The callback gets
     * UNAUTHORIZED_OPERATION with ILLEGAL_STATE, and the state is not changed.
     */
    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) = callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)


    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        /**
         * The switch must come first so that the forward through currentState reaches
         * StateBuildingOffer and not this state again.
         */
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
        // The state stays reading, and a new instance replaces the current one instead of the
        // shared one from getInstance.
        stateManager.updateCurrentState(StateReading(stateManager))
    }

    override fun onSEDiscovered() {
        // This goes through setCurrentState, unlike onHCEDiscovered.
        stateManager.setCurrentState(StateReading(stateManager))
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
