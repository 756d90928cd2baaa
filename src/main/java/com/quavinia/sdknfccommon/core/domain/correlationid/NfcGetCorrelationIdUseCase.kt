package com.quavinia.sdknfccommon.core.domain.correlationid

import android.net.Uri
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import java.util.UUID

class NfcGetCorrelationIdUseCase(
    private val nfcCorrelationIdRepository: NfcCorrelationIdRepository,
    private val nfcBoxConfig: NfcBoxConfig,
) {

    fun execute(): String {
        // The stored id is reused unless it is null or empty. Otherwise a new one is generated and
        // saved first.
        return nfcCorrelationIdRepository.correlationId.takeIf { !it.isNullOrEmpty() } ?: run {
            initNewCorrelationId(nfcBoxConfig.nfcCorrelationIdPrefix)
            // Reads the id back after saving it. If the repository still returns null, this throws
            // IllegalArgumentException.
            requireNotNull(nfcCorrelationIdRepository.correlationId) {
                "correlationId must not be null"
            }
        }
    }

    private fun initNewUserSession(correlationIdPrefix: String, deepLinkUri: Uri) {
    }

    private fun initNewCorrelationId(correlationIdPrefix: String) {
        nfcCorrelationIdRepository.saveCorrelationId(correlationIdPrefix + UUID.randomUUID())
    }
}
