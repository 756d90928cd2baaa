package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger
import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Checks whether eligibility has to be verified and either fetches the NFC instance status or
 * returns the locally stored status.
 */
internal class CheckInstallationCallback(private val callback: (Boolean, ServiceNfcInstanceStatus?, Cause) -> Unit) : () -> Unit {
    /**
     * Cause is always NO_CAUSE here. Only a failed bind, handled by BindFailureHandler, reports a
     * real cause.
     */
    override fun invoke() {
        AppLogger.info("isBound")
        // When no eligibility check is needed, the locally stored status is returned with success
        // true, whatever that status is. Only a failed local read reports false.
        if (!UICCService.melrodex.shouldCheckEligibility(MelrodexInstallationManager.serviceNfcId)) {
            AppLogger.info("shouldCheckEligibility was false")
            UICCService.getLocaleServiceNfcInstanceStatus(
                { status -> callback(true, status, Cause.NO_CAUSE) },
                { _: Status -> callback(false, null, Cause.NO_CAUSE) }
            )
        } else {
            AppLogger.info("getNfcInstanceStatus")
            UICCService.getNfcInstanceStatus(
                { status ->
                    val isInstalled = UICCService.isInstalledForStatus(status)
                    if (!isInstalled) {
                        AppLogger.info("checkInstallationOk finished with false, nfc instance status is ${status.name}")
                    } else {
                        AppLogger.info("checkInstallationOk finished with true, nfc instance status is ${status.name}")
                    }
                    callback(isInstalled, status, Cause.NO_CAUSE)
                },
                { error: Status ->
                    AppLogger.info("checkInstallationOk finished with false, GetNfcInstanceStatus error, status : {$error.name}")
                    // The error is stored under the SE source before the callback fires, so a
                    // later local status read can see it.
                    SecureStorage.storeObject(SourceType.SE.name, StorageKey.CARD_STATUS_INSTALLATION.name, error)
                    // A Status that is not an error counts as success, but no instance status
                    // comes with it.
                    callback(!error.isError(), null, Cause.NO_CAUSE)
                }
            )
        }
    }
}
