package com.quavinia.nfc.box.client.nfclib.service

import android.content.Intent

/**
 * Leaves the result intent unchanged; in-progress results carry status only.
 */
internal object NoOpIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // do nothing
    }
}
