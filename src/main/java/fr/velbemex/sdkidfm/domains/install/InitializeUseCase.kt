package fr.velbemex.sdkidfm.domains.install

import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDemat
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import javax.inject.Inject

class InitializeUseCase @Inject constructor(
    private val nfcInitializationRepository: NfcInitializationRepository,
    private val seSupportTypeRepository: SeSupportTypeRepository
) {

    suspend fun initializeDemat(): Stage {
        val result = nfcInitializationRepository.initializeDemat()
        if (result is NfcInitializeDematResult.Success) {
            // save seSupportType once initialization is done
            if (result.success is NfcInitializeDemat.InitializationDone) {
                // Only InitializationDone carries a seSupportType. Other successes and all errors
                // leave the stored value as it was.
                seSupportTypeRepository.setSeSupportType(result.success.seSupportType)
            }
        }
        // Every result is mapped to a stage, errors included. The save above happens before this
        // mapping.
        return result.toStage()
    }

    /**
     * The top-up result is returned as is. It is not mapped to a Stage and nothing is saved.
     */
    suspend fun initializeTopup(): NfcInitializeTopupResult {
        return nfcInitializationRepository.initializeTopup()
    }
}
