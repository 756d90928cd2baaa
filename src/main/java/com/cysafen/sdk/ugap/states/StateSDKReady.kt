package com.cysafen.sdk.ugap.states

import core.ApplicationContextHolder
import core.AppLogger
import core.EligibilityHub
import core.SecureStorage
import core.StorageKey
import android.os.IBinder
import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.util.SingletonHolder
import com.cysafen.sdk.ugap.eligibility.callback.CheckEligibilityCallback
import com.cysafen.sdk.ugap.eligibility.params.EligibilityParameters
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters
import com.cysafen.sdk.ugap.states.callback.Callback
import com.cysafen.sdk.ugap.states.card.StateECNotReady
import com.cysafen.sdk.ugap.states.card.StateECReady
import com.cysafen.sdk.ugap.states.card.StateHCENotReady
import com.cysafen.sdk.ugap.states.card.StateHCEReady
import com.cysafen.sdk.ugap.states.card.StateSENotReady
import com.cysafen.sdk.ugap.states.card.StateSEReady

/**
 * These tags key both stateManagers and startStates.
 */
const val ecTag = "EC"
const val hceTag = "HCE"
const val seTag = "SE"

/**
 * SDK-level ready state, one instance per StateManager through SingletonHolder. It keeps separate
 * nested managers for EC, HCE and SE, and routes card requests to them by source type.
 */
class StateSDKReady private constructor(stateManager: StateManager) : AbstractState() {
    init {
        this.stateManager = stateManager
    }

    /**
     * StateSDKReady companion object
     * used to handle singleton on each instance
     */
    companion object :
            SingletonHolder<StateSDKReady, StateManager>(::StateSDKReady)

    /**
     * Nested StateManagers and corresponding stored state
     */
    var ecStateManager = StateManager()
    var hceStateManager = StateManager()
    var seStateManager = StateManager()

    /**
     * Stored states are read once, when the singleton is built, and default to NOT_READY when
     * nothing is stored. Each enter() reuses these values, so later writes to storage are not seen
     * by this instance.
     */
    val hceStoredState: States =
            SecureStorage.instance.getObject(States.SDK_STATES.name,
                    StorageKey.HCE_STATE.name,
                    States::class.java,
                    States.NOT_READY)
    val seStoredState: States =
            SecureStorage.instance.getObject(States.SDK_STATES.name,
                    StorageKey.SE_STATE.name,
                    States::class.java,
                    States.NOT_READY)

    val ecStoredState: States =
            SecureStorage.instance.getObject(States.SDK_STATES.name,
                    StorageKey.EC_STATE.name,
                    States::class.java,
                    States.NOT_READY)

    /**
     * mapOf keeps insertion order, so enter() visits HCE, then EC, then SE.
     */
    val stateManagers =
            mapOf(hceTag to hceStateManager, ecTag to ecStateManager, seTag to seStateManager)

    val startStates =
            mapOf(
                    hceTag to StateHCENotReady.getInstance(hceStateManager),
                    ecTag to StateECNotReady.getInstance(ecStateManager),
                    seTag to StateSENotReady.getInstance(seStateManager)
            )

    /**
     * Order matters here. The stored states are applied first, so the eligibility result that
     * arrives later can override them. If eligibility fails, times out or reports another status,
     * the restored state stays.
     */
    override fun enter() {
        super.enter()
        // update states from states stored before state manager init

        stateManagers.forEach { entry ->
            when (entry.key) {
                ecTag -> {
                    entry.value
                            .updateCurrentState(
                                    if (ecStoredState == States.READY) {
                                        StateECReady.getInstance(entry.value)
                                    } else {
                                        StateECNotReady.getInstance(entry.value)
                                    }
                            )
                }
                seTag -> {
                    entry.value
                            .updateCurrentState(
                                    if (seStoredState == States.READY) {
                                        StateSEReady.getInstance(entry.value)
                                    } else {
                                        StateSENotReady.getInstance(entry.value)
                                    }
                            )
                }
                // HCE ignores hceStoredState and always restarts here as not ready.
                hceTag -> {
                    entry.value
                            .updateCurrentState(
                                    StateHCENotReady.getInstance(entry.value)
                            )
                }
            }
        }

        EligibilityHub.instance.start(EligibilityParameters(), object : CheckEligibilityCallback {
            override fun asBinder(): IBinder? {
                return null
            }

            override fun onStarted() {
                println("onStarted eli")
            }

            override fun onEnded(eligibilityMap: MutableMap<Any?, Any?>?) {
                AppLogger.instance.info("onEnded eli $eligibilityMap")
                // The cast is unchecked, so wrong key or value types surface only when an entry is
                // used. A null eligibilityMap makes the cast throw.
                @Suppress("UNCHECKED_CAST")
                val map = eligibilityMap as Map<SourceType, StatusAndCause>

                // Both the EXTERNAL_CARD and SE entries must be present, or the non-null assertion
                // throws. A null status leaves the current state unchanged.
                map[SourceType.EXTERNAL_CARD]!!.status?.let { externalStatus ->
                    when (externalStatus) {
                        Status.ELIGIBLE -> ecStateManager.updateCurrentState(
                                StateECReady.getInstance(
                                        ecStateManager
                                )
                        )
                        Status.NOT_ELIGIBLE -> ecStateManager.updateCurrentState(
                                StateECNotReady.getInstance(
                                        ecStateManager
                                )
                        )
                        else -> {} // not implemented
                    }
                }

                map[SourceType.SE]!!.status?.let { seStatus ->
                    when (seStatus) {
                        Status.ELIGIBLE -> seStateManager.updateCurrentState(
                                StateSEReady.getInstance(
                                        seStateManager
                                )
                        )
                        Status.NOT_ELIGIBLE -> seStateManager.updateCurrentState(
                                StateSENotReady.getInstance(
                                        seStateManager
                                )
                        )
                        else -> {} // not implemented
                    }
                }

                // The listener is told only after both nested managers are updated, so it sees the
                // new EC and SE states.
                val contextHolder = ApplicationContextHolder.instance
                if (contextHolder.sdkReadinessListener != null) {
                    contextHolder.sdkReadinessListener?.onSdkReady(
                            eligibilityMap,
                            Failure.OK
                    )
                }
            }


            // On error the listener gets a null map, and the nested states keep their restored
            // values.
            override fun onError(failure: Failure?, cause: Cause?) {
                println("onError eli")
                val contextHolder = ApplicationContextHolder.instance
                if (contextHolder.sdkReadinessListener != null) {
                    contextHolder.sdkReadinessListener?.onSdkReady(
                            null,
                            failure
                    )
                }
            }

            // A timeout is reported as Failure.TIMEOUT with a null map. The nested states stay as
            // restored.
            override fun onTimeOut() {
                println("onTimeOut eli")
                val contextHolder = ApplicationContextHolder.instance
                if (contextHolder.sdkReadinessListener != null) {
                    contextHolder.sdkReadinessListener?.onSdkReady(
                            null,
                            Failure.TIMEOUT
                    )
                }
            }
        })
    }

    /**
     * In this state selection only logs, and the callback is never invoked.
     */
    override fun userSelectsSE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun userSelectsHCE(callback: Callback) {
        println("Local operation not available in that state")
    }

    override fun onEligibilityPerformed(eligibilityMap: Map<Any, Any>?) {
        // not used in that state
    }

    override fun onHCEDiscovered() {
        stateManager.setCurrentState(StateHCEReady.getInstance(stateManager))
    }

    override fun onSEDiscovered() {
        seStateManager.updateCurrentState(StateSEReady.getInstance(seStateManager))
    }

    override fun onUpdateFirebaseToken(token: String?) {
        // not used in that state
    }

    override fun retrieveRemoteContent(
            params: RetrieveRemoteOfferParameters,
            callback: RetrieveRemoteOfferCallback
    ) {
        // Only EXTERNAL_CARD and SE are forwarded. Any other source, HCE included, returns without
        // calling the callback.
        when (params.sourceType) {
            SourceType.EXTERNAL_CARD -> ecStateManager.retrieveRemoteContent(params, callback)

            SourceType.SE -> seStateManager.retrieveRemoteContent(params, callback)

            else -> { // not used
            }
        }
    }

    /**
     * Same routing as retrieveRemoteContent: other sources never reach a callback.
     */
    override fun startLocalOperation(params: ReadParameters, callback: ReadCallback) {
        when (params.sourceType) {
            SourceType.EXTERNAL_CARD -> ecStateManager.startLocalOperation(params, callback)

            SourceType.SE -> seStateManager.startLocalOperation(params, callback)

            else -> { // not used
            }
        }
    }


    /**
     * savCode is passed through unchanged to the nested manager.
     */
    override fun startRemoteOperation(
            operationParameters: OperationParameters,
            callback: OperationCallback,
            savCode: String?
    ) {
        when (operationParameters.sourceType) {
            SourceType.EXTERNAL_CARD -> ecStateManager.startRemoteOperation(
                    operationParameters, callback, savCode
            )

            SourceType.SE -> seStateManager.startRemoteOperation(operationParameters, callback, savCode)

            else -> { // not used
            }
        }
    }

    override fun toString(): String {
        return "State SDKReady"

    }
}
