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
import com.quavinia.nfc.box.client.core.utils.ErrorUtils
import com.quavinia.nfc.box.client.nfclib.di.DependencyInjector
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityResponse
import com.quavinia.nfc.box.melrodex.plugin.containermanager.ContainerInstallerParams
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller
import com.quavinia.nfc.box.melrodex.plugin.containermanager.UninstallListener
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor
import com.quavinia.nfc.transverse.enums.AidEnum
import timber.log.Timber
import javax.inject.Inject

/**
 * Service for uninstalling the container of an [NfcAidEnum] and broadcasting the result.
 */
class UninstallService : IntentService(logTag), UninstallListener {

    /**
     * Injected in onCreate; each lateinit field is read only after that.
     */
    @Inject
    lateinit var containerUninstaller: IcontainerUninstaller

    @Inject
    lateinit var eligibilityInteractor: EligibilityInteractor

    @Inject
    lateinit var nfcAgentIsInstalledInteractor: NfcAgentIsInstalledInteractor

    @Inject
    lateinit var nfcTicketingData: NfcTicketingData

    /**
     * Set in onHandleIntent before sendDeleteRequest reads it.
     */
    private lateinit var aidEnum: AidEnum

    /**
     * Keeps insertion order and drops duplicate messages. Only an error broadcast drains it,
     * through DetailMessageAppender.
     */
    private val pendingMessages = LinkedHashSet<String>()

    override fun onCreate() {
        super.onCreate()
        // Must run before onHandleIntent, or the lateinit fields throw
        // UninitializedPropertyAccessException.
        DependencyInjector.applicationComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent) {
        // With no AID extra, or an AID unknown to NfcAidEnum, nothing is broadcast.
        if (intent.hasExtra(IntentConstants.EXTRA_UNINSTALL_AID)) {
            val aidString = intent.getStringExtra(IntentConstants.EXTRA_UNINSTALL_AID)
            NfcAidEnum.findEnum(aidString)?.let { raidEnum ->
                aidEnum = raidEnum.toAidEnum()
                // check if nfc agent is installed
                val installed = nfcAgentIsInstalledInteractor
                        .execute(NfcAgentIsInstalledInteractor.Params())
                if (!installed) {
                    // No agent means no uninstall can be requested, so an error result is
                    // broadcast at once.
                    broadcastUninstallResult(null, buildError("12-011"))
                } else {
                    eligibilityInteractor.execute(EligibilityInteractor.Params())
                            .subscribe({ eligibilityResponse ->
                                if (!isDeletionRequired(eligibilityResponse)) {
                                    sendDeleteRequest()
                                }
                            }, { e ->
                                if (e is TicketingException) {
                                    // Only TicketingException carries an ErrorDto to broadcast;
                                    // other errors send the default "13-003".
                                    broadcastUninstallResult(null, e.errorDto)
                                } else {
                                    broadcastUninstallResult(null, buildError("13-003"))
                                }
                            })
                }
            }
        }
    }

    override fun onUninstallFailed(statusInstance: ServiceNfcInstanceStatus?, errorDto: ErrorDto?) {
        val defaultError = buildError("13-003")

        // A null status is neither recorded nor added to the intent.
        statusInstance?.run { recordStatus(this) }

        // The listener may give no error; "13-003" is used then.
        val error = errorDto ?: defaultError
        broadcastUninstallIntent(statusInstance, error, DetailMessageAppender(error))
    }

    override fun onUninstallInProgress(statusInstance: ServiceNfcInstanceStatus) {
        recordStatus(statusInstance)
        broadcastUninstallIntent(statusInstance, null, NoOpIntentAction)
    }

    override fun onUninstallSucceeded(statusInstance: ServiceNfcInstanceStatus) {
        recordStatus(statusInstance)
        broadcastUninstallIntent(statusInstance, null, UninstallSuccessAction)
    }

    /**
     * True only for OTHER_REASONS with a null or DELETING status; any other code gives false.
     */
    private fun isDeletionRequired(eligibilityResponse: EligibilityResponse): Boolean {
        return eligibilityResponse.eligibilityCode == EligibilityCode.OTHER_REASONS
               && (eligibilityResponse.serviceNfcInstanceStatus == null
                   || eligibilityResponse.serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DELETING)
    }

    private fun broadcastUninstallResult(statusInstance: ServiceNfcInstanceStatus?, errorDto: ErrorDto) {
        broadcastUninstallIntent(statusInstance, errorDto, DetailMessageAppender(errorDto))
    }

    private fun broadcastUninstallIntent(serviceNfcInstanceStatus: ServiceNfcInstanceStatus?,
                                         errorDto: ErrorDto?,
                                         handleIntentForResult: (Intent) -> Unit) {
        val intentResult = Intent(IntentConstants.ACTION_UNINSTALL)

        serviceNfcInstanceStatus?.let {
            intentResult.putExtra(IntentConstants.EXTRA_UNINSTALL_STATUS, it.code)
            intentResult.putExtra(IntentConstants.EXTRA_UNINSTALL_MESSAGE, it.name)
        }

        // Must run before the error extra is added, so the detail messages are appended to the dto
        // before it is wrapped in NfcParcelableErrorDto.
        handleIntentForResult(intentResult)

        errorDto?.let {
            intentResult.putExtra(IntentConstants.EXTRA_UNINSTALL_ERROR, NfcParcelableErrorDto(it))
        }

        // Limits delivery to receivers in this app's package.
        intentResult.setPackage(packageName)
        sendBroadcast(intentResult)
    }

    private fun recordStatus(statusInstance: ServiceNfcInstanceStatus) {
        val message = ErrorUtils.buildDetailMessage(
                logTag, "onCardletOperation.DELETE",
                "melrodex.requestDelete -> serviceNfcInstanceStatus : $statusInstance")
        pendingMessages += message
    }

    /**
     * This service is the listener, so the result comes back through the onUninstall callbacks.
     */
    private fun sendDeleteRequest() {
        Timber.i("request delete service : ${nfcTicketingData.serviceNfcId}")

        val uninstallServiceParams = ContainerInstallerParams(
                nfcTicketingData.serviceNfcId,
                nfcTicketingData.packageName ?: "",
                aidEnum.stringValue)

        containerUninstaller.requestDelete(uninstallServiceParams, this)
    }

    /**
     * Moves every recorded status message into the error's details, then clears them so the next
     * error does not repeat them.
     */
    private inner class DetailMessageAppender(private val dto: ErrorDto) : (Intent) -> Unit {

        override fun invoke(intent: Intent) {
            for (message in pendingMessages) {
                dto.addDetailMessage(message)
            }
            pendingMessages.clear()
        }
    }
    companion object {

        private val logTag = UninstallService::class.java.simpleName
    }

}
