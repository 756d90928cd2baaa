package com.cysafen.sdk.ugap.states.operations

import android.os.RemoteException
import locator.ServiceLocator
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.flow.step.CheckPermissionGiven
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
 * This state handles remote operations on the card.
 * Constructor is private; outside this class instances are obtained with [getInstance].
 *
 * @property[stateManager] [StateManager] defines the current state of the app.
 *
 */
class StateRunningScript private constructor(stateManager: StateManager) : AbstractState() {

    /**
     * Initialize instance with the given [StateManager].
     *
     * @param[stateManager] [StateManager]
     */
    init {
        this.stateManager = stateManager
    }

    /**
     * Provides entry point to [StateRunningScript] states.
     */
    companion object : SingletonHolder<StateRunningScript, StateManager>(::StateRunningScript)

    /**
     * Switches to [StateReading] and forwards the call to it.
     */
    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        /**
         * Switch to StateReading before forwarding. Otherwise currentState may still be this
         * state, and the forward would recurse.
         */
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    @Throws(RemoteException::class)
    override fun startRemoteOperation(
        operationParameters: OperationParameters,
        callback: OperationCallback,
        savCode: String?
    ) {
        // Loading starts only for an initialized card. Otherwise the callback gets NOT_INITIALIZED
        // and no permission check is made. The state is not changed on either branch.
        if (operationParameters.sourceType.isCardInitialized()) {
            // The first lambda builds and runs the loading manager. The second passes the error it
            // receives to the callback with MISSING_PERMISSION. Which one runs is decided by
            // CheckPermissionGiven.
            CheckPermissionGiven({
                ServiceLocator.instance.getStartLoadingManager(
                    operationParameters,
                    callback,
                    null,
                    savCode
                )
                    .execute()
            }, { error -> callback.onError(error, Cause.MISSING_PERMISSION) })
        } else {
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
        }
    }

    /**
     * Switches to [StateBuildingOffer] and forwards the call to it.
     */
    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // Install StateBuildingOffer before forwarding, so that currentState no longer points here
        // when the request is handled.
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
        // The state stays running-script, using a new instance built with the private constructor
        // rather than the one from getInstance.
        stateManager.updateCurrentState(StateRunningScript(stateManager))
    }

    override fun onSEDiscovered() {
        // This uses setCurrentState, whereas onHCEDiscovered calls updateCurrentState.
        stateManager.setCurrentState(StateRunningScript(stateManager))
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
