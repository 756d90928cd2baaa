package fr.velbemex.sdkidfm.datas.sav.form

import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo

import javax.inject.Inject

class SavFormRepositoryImpl @Inject constructor(
    private val savDataSource: SavDataSource,
    private val navigoConnectDataSource: NavigoConnectDataSource
) : SavFormRepository {

    override suspend fun sendFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
        sdkCodeError: String,
        calypsoId: String
    ): SavFormResult {
        // This runs before sending. If refreshToken throws, the exception propagates and
        // sendSavFormRequest is never called.
        navigoConnectDataSource.refreshToken()

        // The data source's result is returned unchanged, with no mapping or retry here.
        return savDataSource.sendSavFormRequest(
            savFormEntity,
            savCode,
            supportType,
            dumpText,
            contracts,
            technicalInfo,
            sdkCodeError,
            calypsoId
        )
    }
}
