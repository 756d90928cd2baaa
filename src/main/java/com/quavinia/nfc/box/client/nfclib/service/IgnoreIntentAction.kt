package com.quavinia.nfc.box.client.nfclib.service

import android.content.Intent

/**
 * Leaves the result intent unchanged; used where no extra data applies.
 */
internal object IgnoreIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // do nothing
    }
}
