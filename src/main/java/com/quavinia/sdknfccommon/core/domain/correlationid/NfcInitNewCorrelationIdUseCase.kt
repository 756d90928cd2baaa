package com.quavinia.sdknfccommon.core.domain.correlationid

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import java.util.UUID

class NfcInitNewCorrelationIdUseCase(
    private val nfcCorrelationIdRepository: NfcCorrelationIdRepository,
    private val nfcBoxConfig: NfcBoxConfig,
) {

    /**
     * Always overwrites any stored id with the configured prefix followed by a fresh random UUID.
     */
    fun execute() {
        nfcCorrelationIdRepository.saveCorrelationId(nfcBoxConfig.nfcCorrelationIdPrefix + UUID.randomUUID())
    }

}
