package fr.velbemex.sdkidfm.domains.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository

import javax.inject.Inject

class TechnicalInfoUseCase @Inject constructor(private val technicalInfoRepository: TechnicalInfoRepository) {

    /**
     * Returns the repository result unchanged, with no mapping or retry in this layer.
     */
    suspend fun technicalInfo(): TechnicalInfoResult = technicalInfoRepository.getTechnicalInfo()
}
