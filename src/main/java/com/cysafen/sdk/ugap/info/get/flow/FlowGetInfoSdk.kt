package com.cysafen.sdk.ugap.info.get.flow

import core.AppLogger
import core.FlowService
import core.FlowStep
import android.os.IInterface
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.EntrypointParameters
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.Info
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.common.flow.step.CheckPermissionGiven
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback
import com.cysafen.sdk.ugap.info.get.flow.strategy.SDKGetInfo
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters

object FlowGetInfoSdk : FlowService() {

    lateinit var callback: GetInfoCallback
    lateinit var params: GetInfoParameters

    override var loggerName: String = "FlowGetVersionsSdk"

    override fun start(parameters: EntrypointParameters, callback: IInterface) {
        // Both casts throw ClassCastException if the entry point is given any other parameter or
        // callback type.
        params = parameters as GetInfoParameters
        // This is a singleton, so every start overwrites the parameters and callback of the
        // previous call.
        this.callback = callback as GetInfoCallback
        clear()
        CheckPermissionGiven(
            {
                // init sources type
                initSourceTypes {
                    getVersionsStep()
                    execute(parameters)
                }
            },
            { sendFatalError(it) }
        )
    }

    internal fun getVersionsStep() {
        // Adds one SDKGetInfo step for each source type registered by initSourceTypes.
        sourceTypes.forEach {
            addStep(SDKGetInfo(this))
        }
    }

    /**
     * Every status is accepted, so no step is ever skipped because of a status.
     */
    override fun isStatusAcceptedForStep(
        status: Status,
        sourceType: SourceType,
        step: FlowStep
    ): Boolean {
        // always true regardless of status code
        return true
    }

    override fun inProgressCallbackSent(status: Map<SourceType, StatusAndCause>) {
        AppLogger.info("sendInProgressCallback nothing to do")
    }

    override fun timeOutSent() {
        callback.onTimeOut()
    }

    override fun fatalErrorSent(failure: Failure, cause: Cause) {
        callback.onError(failure,cause)
    }

    override fun endedCallbackSent(status: Map<SourceType, StatusAndCause>) {
        // With no result, the caller gets BACKEND_SERVICE_UNAVAILABLE through onError instead of
        // onInfoReceived. A result that is not an Info makes the cast throw.
        resultObject?.let {
            callback.onInfoReceived(resultObject as Info)
        } ?: callback.onError(Failure.BACKEND_SERVICE_UNAVAILABLE, Cause.NO_CAUSE)
    }

    override fun getStateRuleException(): Array<Status?> {
        AppLogger.info("getStateRuleException nothing to do")
        return arrayOf(Status.NOT_INITIALIZED)
    }


    override fun getStateRuleExceptionErrorReturned(sourceType: SourceType): Status {
        AppLogger.info("getStateRuleExceptionErrorReturned nothing to do")
        return Status.NOT_INITIALIZED
    }

    override fun initSourceTypes(sourceType: SourceType?, finished: () -> Unit) {
        // Only the SE source is queried, whatever sourceType is passed in.
        sourceTypes.add(SourceType.SE)
        sourceTypes.ifEmpty {
            sendEndedCallback(currentStatusBySourceType())
        }
        finished.invoke()
    }
}
