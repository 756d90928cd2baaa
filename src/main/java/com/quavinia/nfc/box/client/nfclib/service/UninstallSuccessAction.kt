package com.quavinia.nfc.box.client.nfclib.service

import android.content.Intent
import com.quavinia.nfc.box.client.nfclib.utils.IntentConstants

/**
 * Adds only the success flag; status extras are set by the caller.
 */
internal object UninstallSuccessAction : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra(IntentConstants.EXTRA_UNINSTALL_SUCCESS, true)
    }
}
