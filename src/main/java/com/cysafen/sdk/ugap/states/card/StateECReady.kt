package com.cysafen.sdk.ugap.states.card

import core.SecureStorage
import core.StorageKey
import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.operations.StateBuildingOffer
import com.cysafen.sdk.ugap.states.operations.StateIdle
import com.cysafen.sdk.ugap.states.operations.StateReading

/**
 * External card state once the init file is known. Operations run in a sub-state that is set on
 * ecReadyStateManager.
 */
class StateECReady private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateECReady, StateManager>(::StateECReady)

    /**
     * init replaces this default, so ecReadyStateManager and stateManager always reference the
     * same manager.
     */
    private var ecReadyStateManager = StateManager()

    init {
        ecReadyStateManager = stateManager
        this.stateManager = stateManager
    }

    override fun enter() {
        super.enter()
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.EC_STATE.name, States.READY)
        SecureStorage.storeObject(SourceType.EXTERNAL_CARD.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_EXTERNAL_CARD)
        SecureStorage.storeObject(SourceType.EXTERNAL_CARD.name, StorageKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
        // The status is persisted as INITIALIZED_EXTERNAL_CARD with NO_CAUSE before the Idle
        // sub-state is set.
        ecReadyStateManager.updateCurrentState(StateIdle.getInstance(ecReadyStateManager))
    }

    override fun userSelectsHCE(callback: Callback) {

    }

    override fun userSelectsSE(callback: Callback) {

    }

    override fun onSEDiscovered() {

    }

    override fun onHCEDiscovered() {

    }

    override fun onUpdateApiKey(apiKey: String?) {

    }

    override fun onUpdateFirebaseToken(token: String?) {

    }

    /**
     * The init file is already known, so further updates are ignored.
     */
    override fun onUpdateInitFile(pathToFile: String?) {

    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        // The switch must come first, because the next line dispatches through currentState and so
        // reaches StateBuildingOffer.
        ecReadyStateManager.updateCurrentState(StateBuildingOffer.getInstance(ecReadyStateManager))
        ecReadyStateManager.currentState.retrieveRemoteContent(params, callback)
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {

    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        // Same order as retrieveRemoteContent: switch to StateReading, then forward through
        // currentState.
        ecReadyStateManager.updateCurrentState(StateReading.getInstance(ecReadyStateManager))
        ecReadyStateManager.currentState.startLocalOperation(params, callback)
    }

}
