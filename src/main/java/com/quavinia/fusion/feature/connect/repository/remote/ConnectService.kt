package com.quavinia.fusion.feature.connect.repository.remote

import com.quavinia.fusion.feature.connect.model.AccountsSearchPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ConnectService {

    /**
     * Returns the raw Response so callers can read the HTTP status without a typed body.
     */
    @POST("api/accounts/search")
    suspend fun accountsSearchAsync(@Body payload: AccountsSearchPayload): Response<Any>
}
