package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SeSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository
import javax.inject.Inject

class SeSupportTypeRepositoryImpl @Inject constructor(
    private val nfcSupportTypeSharedPreferences: NfcSupportTypeSharedPreferences
) : SeSupportTypeRepository {

    /**
     * Although suspend, both calls run synchronously on the caller's dispatcher, and the first one
     * may block while the preferences file loads.
     */
    override suspend fun getSeSupportType() = nfcSupportTypeSharedPreferences.seSupportType

    override suspend fun setSeSupportType(seSupportType: SeSupportType) {
        nfcSupportTypeSharedPreferences.seSupportType = seSupportType
    }


}
