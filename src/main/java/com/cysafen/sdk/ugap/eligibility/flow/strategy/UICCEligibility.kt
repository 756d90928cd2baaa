package com.cysafen.sdk.ugap.eligibility.flow.strategy

import core.AppLogger
import core.FlowService
import core.FlowStep
import core.LogEventType
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService

internal class UICCEligibility(flowService: FlowService) :
    FlowStep(SourceType.SE, flowService) {

    override var loggerName: String = "UICCEligibility"

    /**
     * Only the SE source type is accepted by this step.
     */
    override fun allowsSourceType(sourceType: SourceType): Boolean = sourceType == SourceType.SE

    /********************* Main ***********************/

    override fun execute() {
        // Both outcomes store the status before notifying, so a reader of the stored status sees
        // the new value once notified. An eligible result reports NO_CAUSE.
        UICCService.checkEligibility({ status: Status ->
            val message = "isEligible - ${status.name}"
            info(message)
            val sourceType = SourceType.SE
            SecureStorage.storeObject(sourceType.name, StorageKey.CARD_STATUS_ELIGIBLITY.name, status)
            notifyResult(status, Cause.NO_CAUSE)
            AppLogger.eventLog(LogEventType.ELI_SIM, message, sourceType = sourceType)
        }, { status: Status, cause: Cause ->
            val message = "isNotEligible, status : ${status.name}"
            info(message)
            val sourceType = SourceType.SE
            SecureStorage.storeObject(sourceType.name, StorageKey.CARD_STATUS_ELIGIBLITY.name, status)
            // Only a not-eligible result writes CARD_STATUS_CAUSE. An eligible result leaves any
            // cause stored earlier in place.
            SecureStorage.storeObject(sourceType.name, StorageKey.CARD_STATUS_CAUSE.name, cause)
            notifyResult(status, cause)
            AppLogger.eventLog(LogEventType.ELI_SIM, message,
                sourceType = sourceType, status=status, isError = true)
        })
    }

}
