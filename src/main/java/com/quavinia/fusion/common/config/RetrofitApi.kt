package com.quavinia.fusion.common.config

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RetrofitApi {

    abstract fun baseUrl(): String

    abstract fun client(): OkHttpClient

    /**
     * Built during base-class construction, so baseUrl() and client() run before subclass
     * properties are initialized.
     */
    internal val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
