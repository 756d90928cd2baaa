package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.ticketing.services.config.ICancellationConfig

/**
 * Fixed cancellation settings: the PO is never treated as contactless, and invalidated containers
 * are always refused.
 */
class CancellationConfig : ICancellationConfig {
    override fun isPoContactLess(): Boolean {
        return false
    }

    /**
     * Allow the use of invalidated container for cancellation process
     */
    override fun isAcceptedInvalidatedContainer(): Boolean {
        return false
    }
}
