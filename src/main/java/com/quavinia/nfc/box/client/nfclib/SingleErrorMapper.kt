package com.quavinia.nfc.box.client.nfclib

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import io.reactivex.Single
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Logs every error, then passes TicketingException through and wraps any other error as 12-001,
 * with its toString() as detail.
 */
internal class SingleErrorMapper : Function<Throwable, Single<String>> {

    override fun apply(t: Throwable): Single<String> {
        Timber.e(t)
        val single: Single<String>
        if (TicketingException::class.java.isInstance(t)) {
            single = Single.error(t)
        } else {
            single = Single.error(TicketingException(BoxMobileErrorCodes.buildError("12-001").addDetailMessage(t.toString())))
        }
        return single
    }

    companion object {
        val instance = SingleErrorMapper()
    }
}
