package com.quavinia.sdknfccommon.core.domain.ticket.exception

import com.quavinia.sdkcommon.core.error.Error

/**
 * Carries the mapped Error. No message or cause is set on the Throwable.
 */
class NfcGetMyTicketsException(val error: Error) : Throwable()
