package com.quavinia.sdknfccommon.core.domain.error

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.error.ThrowableMapper
import com.quavinia.sdknfccommon.core.domain.error.exception.OrderException
import com.quavinia.sdknfccommon.core.domain.ticket.exception.NfcGetMyTicketsException

/**
 * Map a Throwable to an Error object from various sources
 */
@Suppress("EXPOSED_SUPER_CLASS")
class NfcThrowableMapper : ThrowableMapper() {

    override fun map(throwable: Throwable): Error {
        // Specific exception types are matched first. Otherwise the HttpException mapper, then the
        // CompositeException mapper, are tried, falling back to the base mapper when both return
        // null.
        return when (throwable) {
            is OrderException -> with(MPDError) { throwable.toMPDError() }
            is NfcGetMyTicketsException -> throwable.error
            is TicketingException -> with(LibBoxError) { throwable.toLibBoxError() }
            else -> RxThrowableMapper().map(throwable) ?: RetrofitThrowableMapper().map(throwable) ?: super.map(throwable)
        }
    }
}
