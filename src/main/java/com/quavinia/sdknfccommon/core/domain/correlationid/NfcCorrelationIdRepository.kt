package com.quavinia.sdknfccommon.core.domain.correlationid

/**
 * A null or empty correlationId counts as absent, and NfcGetCorrelationIdUseCase then creates a
 * new one.
 */
interface NfcCorrelationIdRepository {
    val correlationId: String?
    fun saveCorrelationId(correlationId: String)
}
