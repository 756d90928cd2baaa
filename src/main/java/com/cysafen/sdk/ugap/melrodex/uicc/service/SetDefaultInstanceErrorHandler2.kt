package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppLogger
import com.melrodex.nfclib.response.MelrodexError

internal object SetDefaultInstanceErrorHandler2 : (MelrodexError) -> Unit {
    /**
     * A failure is logged only. No callback is invoked, so callers never hear of it.
     */
    override fun invoke(it: MelrodexError) {
        AppLogger.info("==== melrodex.setDefaultInstanceForService failed")
    }
}
