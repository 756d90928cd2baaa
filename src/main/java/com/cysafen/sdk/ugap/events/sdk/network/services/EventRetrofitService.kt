package com.cysafen.sdk.ugap.events.sdk.network.services

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Event upload of the event backend (Config.BACK_END_ENDPOINT): the Base64 JSON list of events.
 */
interface EventRetrofitService {
    @POST(".")
    fun event(@Body events: String): Observable<ResponseBody>
}
