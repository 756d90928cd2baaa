package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppLogger
import com.melrodex.nfcagent.model.SeType

internal object SetDefaultInstanceAction2 : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== melrodex.setDefaultInstanceForService")
        // Every instance hosted on the SIM is made the service's default
        UICCService.melrodex.getInstancesForService(UICCService.serviceNfcId).forEach {
            // Instances on any other SE type are skipped. If no SIM instance is found, no call is
            // made and nothing is reported.
            if (it.se.type == SeType.SIM) {
                UICCService.melrodex.setDefaultInstanceForService(UICCService.serviceNfcId, it)
            }
        }
    }
}
