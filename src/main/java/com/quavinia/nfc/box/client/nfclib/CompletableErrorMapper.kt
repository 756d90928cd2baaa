package com.quavinia.nfc.box.client.nfclib

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import io.reactivex.Completable
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Passes TicketingException through unlogged. Any other error is logged and wrapped as 12-001,
 * with its toString() as detail.
 */
internal class CompletableErrorMapper : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        if (TicketingException::class.java.isInstance(t)) {
            return Completable.error(t)
        } else {
            Timber.e(t)
            return Completable.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(t.toString())))
        }
    }

    companion object {
        val instance = CompletableErrorMapper()
    }
}
