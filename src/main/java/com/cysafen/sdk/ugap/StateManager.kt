package com.cysafen.sdk.ugap

import android.os.RemoteException

import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.State
import com.cysafen.sdk.ugap.states.StateSDKBoot
import com.cysafen.sdk.ugap.states.callback.Callback

/**
 * Holds the current State and forwards each public call to it, so the effect of every call depends
 * on which state is current.
 */
class StateManager {
    /**
     * The boot state is the starting point and receives this manager as its owner.
     */
    private var state: State = StateSDKBoot.getInstance(this)

    companion object {
        // Shared instance passed to the state singletons; it is a var, so it can be replaced.
        var instance = StateManager()
    }

    /**
     * Assigning here swaps the state without calling exit() or enter(); use updateCurrentState for
     * a real transition.
     */
    @get:JvmName("currentStateValue")
    @set:JvmName("currentStateValue")
    var currentState: State
        get() = state
        set(state) {
            this.state = state
        }

    fun getCurrentState(): State = state

    fun setCurrentState(state: State) {
        this.state = state
    }

    /*
     * @see com.cysafen.sdk.ugap.states.State#getInfos(com.cysafen
     * .sdk.ugap.info.get.params.GetInfoParameters, com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback)
     */
    fun getInfos(params: GetInfoParameters, callback: GetInfoCallback) {
        state.getInfos(params, callback)
    }

    protected fun onFirebaseReceived(token: String?) {
        state.onUpdateFirebaseToken(token)
    }

    fun onHceDisco() {

        state.onHCEDiscovered()
    }

    fun onSeDisco() {

        state.onSEDiscovered()
    }

    /*
     * @see com.cysafen.sdk.ugap.states.State#retrieveRemoteContent(com
     * .cysafen.sdk.ugap.retrieve.remote.offer.params.
     * RetrieveRemoteOfferParameters,
     * com.cysafen.sdk.ugap.start.operation.card.callback
     * .RetrieveRemoteOfferCallback)
     */
    fun retrieveRemoteContent(p: RetrieveRemoteOfferParameters, c: RetrieveRemoteOfferCallback) {
        state.retrieveRemoteContent(p, c)
    }

    /*
     * @see
     * com.cysafen.sdk.ugap.states.State#startLocalOperation(com.
     * cysafen.sdk.ugap.reading.card.params.ReadParameters,
     * com.cysafen.sdk.ugap.reading.card.callback.ReadCallback)
     */
    @Throws(RemoteException::class)
    fun startLocalOperation(p: ReadParameters, c: ReadCallback) {
        state.startLocalOperation(p, c)
    }

    /*
     * @see com.cysafen.sdk.ugap.states.State#startRemoteOperation(com
     * .cysafen.sdk.ugap.start.operation.card.params.
     * OperationParameters,
     * com.cysafen.sdk.ugap.start.operation.card.callback
     * .OperationCallback, java.lang.String)
     */
    @Throws(RemoteException::class)
    fun startRemoteOperation(operationParameters: OperationParameters, callback: OperationCallback,
                             savCode: String?) {
        state.startRemoteOperation(operationParameters, callback, savCode)
    }

    /**
     * Setting the current state again does nothing, so enter() and exit() never rerun. Otherwise
     * the old state exits before the new one is stored and entered.
     */
    fun updateCurrentState(state: State) {
        if (this.state == state)
            return
        if (this.state != null)
            this.state.exit()
        this.state = state
        this.state.enter()
    }

    fun userSelectsHCE(c: Callback) {

        state.userSelectsHCE(c)
    }

    fun userSelectsSE(c: Callback) {

        state.userSelectsSE(c)
    }
}
