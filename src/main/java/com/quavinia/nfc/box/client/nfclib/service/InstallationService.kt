package com.quavinia.nfc.box.client.nfclib.service

import android.app.IntentService
import android.content.Intent
import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.enums.EligibilityCode
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.interactor.FciInteractor
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ErrorUtils
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityResponse
import com.quavinia.nfc.box.melrodex.plugin.containermanager.ContainerInstallerParams
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerInstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.InstallListener
import com.quavinia.nfc.box.melrodex.plugin.containermanager.UninstallListener
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor
import com.quavinia.nfc.transverse.enums.AidEnum
import timber.log.Timber
import javax.inject.Inject

/**
 * IntentService runs onHandleIntent on one worker thread, one intent at a time, so the fields
 * below carry state from one intent to the next in the same instance.
 */
class InstallationService : IntentService(logTag), InstallListener, UninstallListener {

    companion object {
        private val logTag: String = InstallationService::class.java.simpleName
    }

    @Inject
    lateinit var containerInstaller: IcontainerInstaller

    @Inject
    lateinit var containerUninstaller: IcontainerUninstaller

    @Inject
    lateinit var eligibilityInteractor: EligibilityInteractor

    @Inject
    lateinit var fciInteractor: FciInteractor

    @Inject
    lateinit var nfcAgentIsInstalledInteractor: NfcAgentIsInstalledInteractor

    @Inject
    lateinit var nfcTicketingData: NfcTicketingData

    var installWasRequested = false
    private var installAttempts = 0

    internal lateinit var aidEnum: AidEnum

    /**
     * Ordered set: step details are attached in the order they were logged, and an identical step
     * message is kept only once.
     */
    private val pendingDetailMessages: LinkedHashSet<String> = linkedSetOf()

    /**
     * Caps retries after a TERMINATED uninstall. installAttempts is 1 after the first install
     * request, so one reinstall is allowed and a second TERMINATED ends in failure.
     */
    private val maxAttempts = 2
    override fun onCreate() {
        super.onCreate()
        DependencyInjector.applicationComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent) {
        if (!intent.hasExtra(IntentConstants.EXTRA_INSTALLATION_AID)) {
            return
        }

        val aidHexValue: String = intent.getStringExtra(IntentConstants.EXTRA_INSTALLATION_AID)
        // An AID that matches no known NfcAidEnum ends the intent without any broadcast.
        aidEnum = NfcAidEnum.findEnum(aidHexValue)?.toAidEnum() ?: return

        val isNfcAgentInstalled = nfcAgentIsInstalledInteractor.execute(NfcAgentIsInstalledInteractor.Params())

        // Without the NFC agent, eligibility is never queried; only a failure broadcast is sent.
        if(!isNfcAgentInstalled){
            notifyFailure(null, buildError("12-011"))
            return
        }
        eligibilityInteractor.execute(EligibilityInteractor.Params())
          .subscribe(
            {
                val status: ServiceNfcInstanceStatus? = it.serviceNfcInstanceStatus
                // With a null status, or OTHER_REASONS while deploying, deleting or unknown,
                // nothing is requested and nothing is broadcast.
                if (status != null && !isOtherReasonsIneligible(it)) {
                    when {
                        /*
                                INSTALL Success cases
                         */
                        status in listOf(
                          ServiceNfcInstanceStatus.ACTIVE,
                          ServiceNfcInstanceStatus.PERSONALIZED
                        ) -> {
                            // An instance that is already active or personalized is reported
                            // through the failure broadcast, and no install is requested.
                            notifyFailure(null, BoxMobileErrorCodes.buildError("13-002"))
                        }

                        /*
                                INSTALL Request cases
                         */
                        isRemovedStatus(status) -> {
                            requestInstall()
                        }

                        /*
                                DELETE Request cases
                         */
                        else -> {
                            // Any other status is deleted first. A reinstall follows in
                            // onUninstallSucceeded only if installWasRequested is already set.
                            requestDelete()
                        }
                    }
                }
            },
            { error ->
                if (error is TicketingException) {
                    notifyFailure(null, error.errorDto)
                } else {
                    Timber.e(error)
                    notifyFailure(null, buildError("13-001"))
                }
            })
    }

    private fun isOtherReasonsIneligible(it: EligibilityResponse): Boolean {
        return it.eligibilityCode == EligibilityCode.OTHER_REASONS
                && (
                        it.serviceNfcInstanceStatus == null ||
                                it.serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS ||
                                it.serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DELETING
                        )
    }

    private fun isRemovedStatus(status: ServiceNfcInstanceStatus) =
        status == ServiceNfcInstanceStatus.DELETED ||
                status == ServiceNfcInstanceStatus.NOT_DEPLOYED ||
                status == ServiceNfcInstanceStatus.TERMINATED


    private fun requestDelete() {
        Timber.i("request delete service : ".plus(nfcTicketingData.serviceNfcId))
        containerUninstaller.requestDelete(
          ContainerInstallerParams(nfcTicketingData.serviceNfcId,
            (nfcTicketingData.packageName ?: ""), aidEnum.stringValue), this)
    }


    private fun requestInstall() {
        installWasRequested = true
        // Counted before the request, so the limit check in onUninstallSucceeded sees this
        // attempt.
        installAttempts++
        Timber.i("request install service : ".plus(nfcTicketingData.serviceNfcId).plus(", AID : ").plus(aidEnum.name))
        containerInstaller.requestInstall(
          ContainerInstallerParams(nfcTicketingData.serviceNfcId,
            (nfcTicketingData.packageName ?: ""), aidEnum.stringValue), this)
    }

    override fun onShouldRequestDelete(status: ServiceNfcInstanceStatus) {
        logStep(status, false)
        requestDelete()
    }

    override fun onInstallInProgress(status: ServiceNfcInstanceStatus) {
        logStep(status, false)
        sendInstallationBroadcast(status, errorDto = null,
          function = IgnoreIntentAction
        )
    }

    override fun onInstallSucceeded(status: ServiceNfcInstanceStatus) {
        logStep(status, false)
        sendInstallationBroadcast(status, errorDto = null,
          function = CsnExtraAction(this)
        )
    }

    override fun onInstallFailed(errorDto: ErrorDto) {
        notifyFailure(null, errorDto)
    }

    override fun onUninstallInProgress(status: ServiceNfcInstanceStatus) {
        logStep(status, true)
    }

    override fun onUninstallSucceeded(status: ServiceNfcInstanceStatus) {
        logStep(status, true)

        if (installWasRequested) {
            // After a requested install, DELETED always triggers a new install. TERMINATED
            // triggers one only while under maxAttempts. Any other status is a failure.
            if (status.code == ServiceNfcInstanceStatus.DELETED.code ||
              (status.code == ServiceNfcInstanceStatus.TERMINATED.code && installAttempts < maxAttempts)) {
                requestInstall()
            }
            else {
                notifyFailure(status, buildError("13-001"))
            }
        } else {
            // An uninstall that no install request preceded is reported as a failure with the
            // status attached.
            notifyFailure(status, buildError("13-001"))
        }
    }

    override fun onUninstallFailed(
      status: ServiceNfcInstanceStatus?,
      errorDto: ErrorDto?
    ) {
        // Falls back to a default error when the uninstaller gives none.
        val error = errorDto ?: buildError("13-001")

        if (status != null) {
            logStep(status, true)
        }

        notifyFailure(status, error)
    }

    private fun sendInstallationBroadcast(
      status: ServiceNfcInstanceStatus?,
      errorDto: ErrorDto?,
      function: (Intent) -> Unit
    ) {

        val intent = Intent(IntentConstants.ACTION_INSTALLATION)

        if (status != null) {
            intent.putExtra(IntentConstants.EXTRA_INSTALLATION_STATUS, status.code)
            intent.putExtra(IntentConstants.EXTRA_INSTALLATION_MESSAGE, status.name)
        }
        // Runs before the error extra is added, so the details that notifyFailure appends are
        // already on errorDto when it is wrapped.
        function(intent)

        if (errorDto != null) {
            intent.putExtra(IntentConstants.EXTRA_INSTALLATION_ERROR, NfcParcelableErrorDto(errorDto))
        }

        // Limits delivery to receivers in this app's own package.
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    private fun notifyFailure(
      status: ServiceNfcInstanceStatus?, errorDto: ErrorDto
    ) {
        sendInstallationBroadcast(
          status, errorDto
        ) {
            // attach the collected step details to the error
            for (detail: String in pendingDetailMessages) {
                errorDto.addDetailMessage(detail)
            }

            // Cleared so the same step details are not attached to a later failure.
            pendingDetailMessages.clear()
        }
    }

    private fun logStep(status: ServiceNfcInstanceStatus, isUninstall: Boolean) {
        val onCardletOperation: String = if (!isUninstall) {
            "onCardletOperation.INSTALL"
        } else {
            "onCardletOperation.DELETE"
        }

        val melrodexOperation: String = if (!isUninstall) {
            "melrodex.requestInstall"
        } else {
            "melrodex.requestDelete"
        }

        val detailMessage = ErrorUtils.buildDetailMessage(logTag, onCardletOperation, "$melrodexOperation -> serviceNfcInstanceStatus : $status")
        pendingDetailMessages.add(detailMessage)
    }
}
