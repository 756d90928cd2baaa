package com.quavinia.sdknfccommon.installation.domain.installation

/**
 * Reads the count from the repository on every call; nothing is cached here.
 */
class NfcGetRejectInstallationCountUseCase(private val nfcInstallationRepository: NfcInstallationRepository) {
    fun execute(): Int {
        return nfcInstallationRepository.getRejectInstallationCount()
    }
}
