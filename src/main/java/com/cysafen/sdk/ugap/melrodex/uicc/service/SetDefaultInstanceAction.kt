package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Reports the instance state from how many instances of the service are active.
 */
internal class SetDefaultInstanceAction(
    private val onError: (Status) -> Unit,
    private val onStatus: (ServiceNfcInstanceStatus) -> Unit
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== melrodex.setDefaultInstanceForService")
        val instances = UICCService.melrodex.getInstancesForService(UICCService.serviceNfcId)
        // Counts the active instances of the service
        var matchedExistInstance = false
        var activeCount = 0
        for (instance in instances) {
            if (instance.isActive) {
                activeCount++
                matchedExistInstance = true
            }
        }
        // With no active instance, only onError runs and onStatus is never called.
        if (!matchedExistInstance) {
            onError(Status.NO_SE_FOUND)
        }
        // Exactly one active instance gives ACTIVE. Two or more give MULTIPLE_ACTIVE_INSTANCES.
        if (activeCount == 1) {
            onStatus(ServiceNfcInstanceStatus.ACTIVE)
        }
        if (activeCount > 1) {
            onStatus(ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES)
        }
    }
}
