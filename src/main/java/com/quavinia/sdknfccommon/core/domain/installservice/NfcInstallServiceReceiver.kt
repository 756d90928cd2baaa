package com.quavinia.sdknfccommon.core.domain.installservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.nfclib.dto.out.NfcParcelableErrorDto
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants

class NfcInstallServiceReceiver(private val listener: Listener) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val csn = intent.getStringExtra(IntentConstants.EXTRA_INSTALLATION_CSN)
        val error =
            intent.getParcelableExtra<NfcParcelableErrorDto>(IntentConstants.EXTRA_INSTALLATION_ERROR)
        val isCsnOk = !csn.isNullOrBlank()

        // An error extra takes precedence over the CSN. If there is no error and the CSN is null
        // or blank, no listener callback fires.
        when {
            error != null -> {
                listener.onError(TicketingException(error))
            }
            isCsnOk -> {
                listener.onComplete()
            }
        }
    }

    data class Listener(
        val onComplete: () -> Unit,
        val onError: (TicketingException) -> Unit
    )
}
