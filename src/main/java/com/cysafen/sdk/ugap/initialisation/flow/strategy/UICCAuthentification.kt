package com.cysafen.sdk.ugap.initialisation.flow.strategy

import core.BaseFlowStrategy
import core.FlowService
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService

class UICCAuthentification(flowService: FlowService): BaseFlowStrategy(SourceType.SE, flowService) {

    override var loggerName = "UICCAuthentification"

    override fun allowsSourceType(sourceType: SourceType): Boolean = sourceType == SourceType.SE

    override fun execute() {
        // Success always reports ELIGIBLE with NO_CAUSE. Failure passes on the status and cause
        // from the error unchanged.
        UICCService.authenticateMelrodex({
            notifyResult(Status.ELIGIBLE, Cause.NO_CAUSE)
        }, {
            notifyResult(it.status, it.cause)
        })
    }
}
