package fr.velbemex.sdkidfm.datas.sav.common

import fr.velbemex.sdkidfm.domains.sav.SavCode
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Sends an after-sales form for savCode, with or without attached files.
 */
interface SavApi {

    suspend fun sendFormRequest(
        data: Map<String, String>,
        fileList: List<MultipartBody.Part>,
        savCode: SavCode
    ): Response<Void>

    suspend fun sendFormRequest(
        data: Map<String, String>,
        savCode: SavCode
    ): Response<Void>
}
