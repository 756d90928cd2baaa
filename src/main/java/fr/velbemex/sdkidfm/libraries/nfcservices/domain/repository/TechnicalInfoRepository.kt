package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult

interface TechnicalInfoRepository {
    /**
     * Callers branch on the Success or Error case of the returned result.
     */
    suspend fun getTechnicalInfo(): TechnicalInfoResult
}
