package com.cysafen.sdk.ugap.states

import android.os.RemoteException
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateSEReady
import java.util.concurrent.locks.ReentrantLock

/**
 * A single instance per SingletonHolder, built from the StateManager given to getInstance. The
 * private constructor leaves creation to the companion.
 */
open class StateSDKBoot private constructor(stateManager: StateManager) : AbstractState() {

    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    companion object : SingletonHolder<StateSDKBoot, StateManager>(::StateSDKBoot)

    init {
        // Fills AbstractState's lateinit stateManager, which enter, exit and onSEDiscovered need.
        this.stateManager = stateManager
    }

    override fun enter() {
        super.enter()
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
    }

    override fun onSEDiscovered() {
        StateSDKReady.getInstance(stateManager).seStateManager.updateCurrentState(StateSEReady.getInstance(StateSDKReady.getInstance(stateManager).seStateManager))
    }

    override fun onHCEDiscovered() {
        TODO("Not yet implemented")
    }

    override fun onUpdateFirebaseToken(token: String?) {}

    /**
     * While booting, remote offers and remote operations are refused with ILLEGAL_STATE. Reads
     * still go through the base class initialisation check.
     */
    override fun retrieveRemoteContent(params: RetrieveRemoteOfferParameters, callback: RetrieveRemoteOfferCallback) {
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    @Throws(RemoteException::class)
    override  fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback, savCode: String?){
        callback.onError(Failure.UNAUTHORIZED_OPERATION, Cause.ILLEGAL_STATE)
    }

    override fun userSelectsHCE(callback: Callback) {}

    override fun userSelectsSE(callback: Callback) {}

}
