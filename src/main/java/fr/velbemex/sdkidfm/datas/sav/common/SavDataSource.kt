package fr.velbemex.sdkidfm.datas.sav.common

import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo

interface SavDataSource {

    /**
     * Sends one support form for savCode, built from the entity, dump, contracts and technical
     * info. The outcome is given as a SavFormResult.
     */
    suspend fun sendSavFormRequest(
        savFormEntity: SavFormEntity,
            savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
            sdkCodeError: String,
            calypsoId: String
    ): SavFormResult
}
