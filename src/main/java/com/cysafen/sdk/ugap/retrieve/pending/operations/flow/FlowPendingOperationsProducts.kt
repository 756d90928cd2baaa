package com.cysafen.sdk.ugap.retrieve.pending.operations.flow

import core.DefaultFlowStep
import core.FlowService
import core.FlowStep
import android.os.IInterface
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.flow.step.CheckNetworkAvailable
import com.cysafen.sdk.ugap.common.flow.step.CheckPermissionGiven
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.flow.strategy.PendingOperationsManager
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters

/**
 * As a singleton it holds one parameters and callback pair, so a new start replaces those of an
 * earlier run.
 */
object FlowPendingOperationsProducts : FlowService() {

    override var loggerName: String = "FlowPendingOperationsProducts"
    lateinit var retrievePendingOperationsParameters: RetrievePendingOperationsParameters
    lateinit var retrievePendingOperationsCallback: RetrievePendingOperationsCallback


    override fun start(parameters: EntrypointParameters, callback: IInterface) {

        // Both casts throw if the caller passes another parameter or callback type, before
        // onStarted is sent.
        retrievePendingOperationsParameters = parameters as RetrievePendingOperationsParameters
        retrievePendingOperationsCallback = (callback as RetrievePendingOperationsCallback)
        callback.onStarted()
        clear()
        // Checks run in order: permission, then network, then source types. Failing either check
        // ends the run through sendFatalError, and no step is added.
        CheckPermissionGiven({
            CheckNetworkAvailable({
                initSourceTypes((parameters).sourceType, {
                    // The step must be added before execute so it is part of this run.
                    retrievePendingOperationsStep()
                    execute(parameters)
                })
            }, {failure -> sendFatalError(failure)})
        }, {failure -> sendFatalError(failure)})
    }

    private fun retrievePendingOperationsStep() {
        addStep(PendingOperationsManager(retrievePendingOperationsParameters, retrievePendingOperationsCallback, this))
    }

    override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) {
    }

    override fun timeOutSent() {
        retrievePendingOperationsCallback.onTimeOut()
    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
    }

    /**
     * Callback call in case of fatal error.
     */
    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        retrievePendingOperationsCallback.onError(failure, cause)
    }

    override fun getStateRuleException(): Array<Status> {
        return arrayOf(Status.NOT_INITIALIZED)
    }

    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        return Status.NOT_INITIALIZED
    }

    /**
     * A step is accepted only when the source reports one of the four INITIALIZED states; any
     * other step class is refused.
     */
    override fun isStatusAcceptedForStep(status: Status, sourceType: SourceType, step: FlowStep): Boolean {
        return when (step.javaClass) {
            DefaultFlowStep::class.java, PendingOperationsManager ::class.java -> arrayOf(
                Status.INITIALIZED_UICC,
                Status.INITIALIZED_ESE,
                Status.INITIALIZED_MULTI_INSTANCES,
                Status.INITIALIZED_EXTERNAL_CARD
            ).contains(status)

            else -> false
        }
    }


}
