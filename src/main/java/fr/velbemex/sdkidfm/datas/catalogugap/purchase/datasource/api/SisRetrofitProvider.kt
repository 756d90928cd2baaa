package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import javax.inject.Inject
import retrofit2.Retrofit

class SisRetrofitProvider @Inject constructor(
    private val application: Application,
    private val sisOkHttpClientProvider: SisOkHttpClientProvider,
    private val converterFactory: MoshiConverterFactoryProvider
) {

    /**
     * Builds a new Retrofit instance on each call. The base URL comes from a string resource, and
     * Retrofit rejects a base URL whose path lacks a trailing slash.
     */
    fun retrofitSis(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(
                application.getString(
                    R.string.sdkidfm_sis_base_url
                )
            )
            .addConverterFactory(converterFactory.factory())
            .client(sisOkHttpClientProvider.client())
            .build()
    }

}
