package com.quavinia.fusion.feature.connect.repository.remote

import com.quavinia.fusion.common.config.RetrofitApi
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.rules.BASE_URL_ENDPOINT
import okhttp3.OkHttpClient

@ExcludeFromProguard
object ConnectApi : RetrofitApi() {

    override fun baseUrl() = BASE_URL_ENDPOINT

    /**
     * Every call made through this client gets the authorization header added by the interceptor.
     */
    override fun client() = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor()).build()

    /**
     * Created once, when ConnectApi is first accessed.
     */
    val connectService: ConnectService = retrofit.create(ConnectService::class.java)
}
