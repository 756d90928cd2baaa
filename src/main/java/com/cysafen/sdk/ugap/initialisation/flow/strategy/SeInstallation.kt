package com.cysafen.sdk.ugap.initialisation.flow.strategy

import core.BaseFlowStrategy
import core.AppLogger
import core.LogEventType
import core.SecureStorage
import core.StorageKey
import core.ApplicationContextHolder
import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.cysafen.sdk.ugap.melrodex.uicc.service.MelrodexInstallationManager

class SeInstallation: BaseFlowStrategy(SourceType.SE) {

    override var loggerName = "SeInstallation"

    override fun allowsSourceType(sourceType: SourceType): Boolean = sourceType == SourceType.SE

    override fun execute() {
        // The three callbacks cover success with the SE type, progress, and a not-installed
        // outcome carrying status, cause and optional eligibility.
        MelrodexInstallationManager.initialisation({ seType ->
            val status = when (seType) {
                // Any SE type other than ESE or multi-instances is reported as UICC.
                SEType.ESE -> Status.INITIALIZED_ESE
                SEType.MULTI_INSTANCES -> Status.INITIALIZED_MULTI_INSTANCES
                else -> Status.INITIALIZED_UICC
            }


            val sourceTypeName= SourceType.SE.name
            // Success always stores ELIGIBLE and NO_CAUSE, overwriting whatever the failure path
            // saved before.
            SecureStorage.storeObject(sourceTypeName, StorageKey.CARD_STATUS_ELIGIBLITY.name,Status.ELIGIBLE)
            SecureStorage.storeObject(sourceTypeName, StorageKey.CARD_STATUS_INSTALLATION.name,status)
            SecureStorage.storeObject(sourceTypeName, StorageKey.CARD_STATUS_CAUSE.name, Cause.NO_CAUSE)
            // The status values are persisted before the state manager and listeners are told.
            ApplicationContextHolder.instance.sdkStateManager.onSeDisco()
            notifyResult(status)
            AppLogger.eventLog(LogEventType.INIT_SIM, sourceType = SourceType.SE)
        }, {
            info("isInProgress")
            notifyInProgress(Status.IN_PROGRESS)
        }, { statusAndCause: StatusAndCause, seDGStatus: Status? ->
            if (seDGStatus == null) {
                // A null eligibility leaves the stored eligibility as it was.
                info("No information about eligibility -> don't change it's actual eligibility")
            } else {
                info("eligibility : ${seDGStatus.name}")
                SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_ELIGIBLITY.name, seDGStatus)
            }
            info("isNotInstalled status : ${statusAndCause.status}")
            SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, statusAndCause.status)
            SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_CAUSE.name, statusAndCause.cause)
            // If the SE is not initialized but eligibility is known, the eligibility status is
            // reported instead of NOT_INITIALIZED.
            if (statusAndCause.status == Status.NOT_INITIALIZED && seDGStatus != null) {
                notifyResult(seDGStatus)
            } else {
                notifyResult(statusAndCause.status)
            }
        })
    }
}
