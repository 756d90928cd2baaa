package com.cysafen.sdk.ugap.info.get.flow.strategy

import core.FlowService
import core.FlowStep
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService

class SDKGetInfo(flowService: FlowService) : FlowStep(SourceType.SE, flowService) {
    override var loggerName: String = "SDKGetInfo"

    override fun allowsSourceType(sourceType: SourceType): Boolean {
        return sourceType == SourceType.SE
    }

    override fun execute() {
        // Whatever UICCService returns is forwarded as the step's result. The flow later casts it
        // to Info.
        UICCService.getInfo { info ->
            notifyParcelableResult(info)
        }
    }
}
