package fr.velbemex.sdkidfm.datas.sav.common

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Keeps the Map and List parameter types free of wildcards so Retrofit can resolve them.
 */
@JvmSuppressWildcards
interface SavService {

    /**
     * Both overloads post multipart to the same path. Each map entry becomes a text part named by
     * its key.
     */
    @POST("recordForm/{savCode}")
    @Multipart
    suspend fun sendSavRequest(
            @PartMap data: Map<String, String>,
            @Part fileList: List<MultipartBody.Part>,
            @Path("savCode") savCode: String
    ): Response<Void>

    @POST("recordForm/{savCode}")
    @Multipart
    suspend fun sendSavRequest(
        @PartMap data: Map<String, String>,
        @Path("savCode") savCode: String
    ): Response<Void>
}
