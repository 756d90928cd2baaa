package com.cysafen.sdk.ugap.states.operations

import android.os.RemoteException
import locator.ServiceLocator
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
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * This state handles [retrieveRemoteContent] requests.
 * Constructor is private; outside this class instances are obtained with [getInstance].
 *
 * @property[stateManager] [StateManager] defines the current state of the app.
 *
 */
class StateBuildingOffer private constructor(stateManager: StateManager) : AbstractState() {

    /**
     * Initialize instance with the given [StateManager].
     *
     * @param[stateManager] [StateManager]
     */
    init {
        this.stateManager = stateManager
    }

    companion object : SingletonHolder<StateBuildingOffer, StateManager>(::StateBuildingOffer)

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        /**
         * The switch must come before the forward, because the call goes through currentState. In
         * the other order, the call could land back in this method and recurse.
         */
        stateManager.updateCurrentState(StateReading.getInstance(stateManager))
        stateManager.currentState.startLocalOperation(params, callback)
    }

    /**
     * Remote operations are refused in this state. The callback gets UNAUTHORIZED_OPERATION with
     * ILLEGAL_STATE, and the current state is left as it is.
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
        // Offers are built only for an initialized card. Otherwise the callback reports
        // NOT_INITIALIZED and no offer manager is created. The state stays StateBuildingOffer
        // either way.
        if (params.sourceType.isCardInitialized())
            ServiceLocator.instance.getCommercialOfferManager(params, callback, null).execute()
        else
            callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.NOT_INITIALIZED)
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
        // The state stays building-offer. This builds a new instance with the private constructor
        // instead of taking the one shared through getInstance.
        stateManager.updateCurrentState(StateBuildingOffer(stateManager))
    }

    override fun onSEDiscovered() {
        // This uses setCurrentState, whereas HCE discovery goes through updateCurrentState.
        stateManager.setCurrentState(StateBuildingOffer(stateManager))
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
