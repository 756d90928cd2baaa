package com.quavinia.nfc.box.client.nfclib.service

import android.content.Intent
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.interactor.FciInteractor
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants
import timber.log.Timber

/**
 * Reads fciInteractor and aidEnum from the given InstallationService when invoked, not when built.
 */
internal class CsnExtraAction(private val installationService: InstallationService) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        try {
            val csn = installationService.fciInteractor.execute(FciInteractor.Params(installationService.aidEnum, true)).calypsoSerialNumber
            intent.putExtra(IntentConstants.EXTRA_INSTALLATION_CSN, csn)
        } catch (e: TicketingException) {
            Timber.e(e, "Error getting startup Info")
            val errorDto = buildError("12-001")
            intent.putExtra(IntentConstants.EXTRA_INSTALLATION_ERROR, NfcParcelableErrorDto(errorDto))
        }
    }
}
