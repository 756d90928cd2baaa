package com.quavinia.sdknfccommon.installation.domain.installation

/**
 * The user abandons the installation.
 */
class NfcAbandonInstallationUseCase(private val nfcInstallationRepository: NfcInstallationRepository) {

    /**
     * Use case execution
     */
    fun execute() {
        // The repository keeps whatever record of an abandon exists and reports its count.
        nfcInstallationRepository.abandonInstallation()
    }
}
