package com.quavinia.sdknfccommon.installation.domain.installation

/**
 * End of installation. The User doesn't want to install the support
 */
class NfcRejectInstallationUseCase(private val nfcInstallationRepository: NfcInstallationRepository) {

    /**
     * Use case execution
     */
    fun execute() {
        // Rejecting is a separate repository call from abandoning, with its own count.
        nfcInstallationRepository.rejectInstallation()
    }
}
