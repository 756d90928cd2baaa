package fr.velbemex.sdkidfm.datas.sav.common

import android.app.Application
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import java.io.IOException
import javax.inject.Inject

class SavDataSourceImpl @Inject constructor(
        private val application: Application,
        private val savApi: SavApi,
        private val savFormMapper: SavFormMapper,
        private val dumpFileFactory: DumpFileFactory,
        private val exceptionHandler: ExceptionHandler
) : SavDataSource {

    override suspend fun sendSavFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
            sdkCodeError: String,
            calypsoId: String
    ): SavFormResult {
        return try {
            // dumpFile is null when the temp file could not be created, and the mapper receives it
            // as is.
            val dumpFile = dumpFileFactory.buildDumpFile(application, dumpText, contracts)
            val bodyRequest =
                    savFormMapper.transform(
                            savFormEntity,
                            technicalInfo,
                            dumpFile,
                            savCode,
                            supportType,
                            sdkCodeError,
                            calypsoId
                    )
            val dataMap = bodyRequest.toDataMap()
            val filesList = bodyRequest.toFilesList(application)
            // With no file parts, the overload without a @Part list is used.
            val response = if (filesList.isEmpty()) {
                savApi.sendFormRequest(
                    data = dataMap,
                    savCode = savCode
                )
            } else {
                savApi.sendFormRequest(
                    data = dataMap,
                    fileList = filesList,
                    savCode = savCode
                )
            }
            // A non-2xx response gives SavFormResult(false) with no error type. Only an
            // IOException maps to NoConnection; other exceptions propagate to the caller.
            SavFormResult(response.isSuccessful)
        } catch (e: IOException) {
            exceptionHandler.handleException(e)
            SavFormResult(false, SavFormResultError.NoConnection)
        }
    }
}
