package fr.velbemex.sdkidfm.domains.sav.form.repository

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo

interface SavFormRepository {
    /**
     * Every argument is non-null, but the fields inside savFormEntity may still be null or empty.
     */
    suspend fun sendFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
        sdkCodeError: String,
        calypsoId: String,
    ): SavFormResult
}
