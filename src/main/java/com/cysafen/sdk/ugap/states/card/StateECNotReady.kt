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
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.states.AbstractState
import com.cysafen.sdk.ugap.states.States
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * External card state before any init file is known. Reading and offer retrieval are refused here,
 * and other events are ignored.
 */
class StateECNotReady private constructor(stateManager: StateManager) : AbstractState() {

    companion object : SingletonHolder<StateECNotReady, StateManager>(::StateECNotReady)

    init {
        this.stateManager = stateManager
    }

    override fun enter() {
        // Persistence runs before super.enter() here, whereas StateECReady persists after calling
        // it.
        SecureStorage.storeObject(States.SDK_STATES.name, StorageKey.EC_STATE.name, States.NOT_READY)
        SecureStorage.storeObject(SourceType.EXTERNAL_CARD.name, StorageKey.CARD_STATUS_INSTALLATION.name, Status.NOT_INITIALIZED)
        super.enter()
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

    // Once the init file is known the external card becomes ready
    override fun onUpdateInitFile(pathToFile: String?) {
        // The path value is not read. Any call, even with a null path, moves to StateECReady.
        stateManager.updateCurrentState(
            StateECReady.getInstance(StateManager())
        )
    }

    override fun retrieveRemoteContent(
        params: RetrieveRemoteOfferParameters,
        callback: RetrieveRemoteOfferCallback
    ) {
        AppLogger.info("retrieveRemoteContent in State $this")
        // The caller is told the operation is unauthorized in this state instead of getting
        // silence.
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {

    }

    @Throws(RemoteException::class)
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        AppLogger.info("startLocalOperation in State $this")
        // Same refusal as retrieveRemoteContent, so local reads also wait for the init file.
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }
}
