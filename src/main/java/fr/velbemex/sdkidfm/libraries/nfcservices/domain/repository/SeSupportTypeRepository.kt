package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType

interface SeSupportTypeRepository {
    /**
     * The return is nullable, so callers must handle having no support type.
     */
    suspend fun getSeSupportType(): SeSupportType?
    suspend fun setSeSupportType(seSupportType: SeSupportType)
}
