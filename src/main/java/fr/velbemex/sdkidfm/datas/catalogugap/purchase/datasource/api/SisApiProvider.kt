package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import javax.inject.Inject

class SisApiProvider @Inject constructor(private val retrofitProvider: SisRetrofitProvider) {

    /**
     * Calls create on every invocation, and this class keeps no instance.
     */
    fun api(): SisApi = retrofitProvider.retrofitSis().create(SisApi::class.java)
}
