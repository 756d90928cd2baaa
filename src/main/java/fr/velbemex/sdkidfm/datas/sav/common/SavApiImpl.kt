package fr.velbemex.sdkidfm.datas.sav.common

import fr.velbemex.sdkidfm.domains.sav.SavCode
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Passes savCode's string value as the path segment. The overload decides whether file parts are
 * sent.
 */
class SavApiImpl @Inject constructor(private val savService: SavService) : SavApi {

    override suspend fun sendFormRequest(
            data: Map<String, String>,
            fileList: List<MultipartBody.Part>,
            savCode: SavCode
    ): Response<Void> {
        return savService.sendSavRequest(data, fileList, savCode.savCode)
    }

    override suspend fun sendFormRequest(
        data: Map<String, String>,
        savCode: SavCode
    ): Response<Void> {
        return savService.sendSavRequest(data, savCode.savCode)
    }
}
