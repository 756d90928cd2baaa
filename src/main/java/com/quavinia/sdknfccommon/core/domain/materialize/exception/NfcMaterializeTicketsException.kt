package com.quavinia.sdknfccommon.core.domain.materialize.exception

import com.quavinia.sdkcommon.core.error.Error

/**
 * Carries the domain Error; no message or cause is set, so handlers read error.
 */
class NfcMaterializeTicketsException(val error: Error) : Throwable()
