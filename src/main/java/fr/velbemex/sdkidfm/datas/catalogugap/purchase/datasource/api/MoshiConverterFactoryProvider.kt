package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Inject

class MoshiConverterFactoryProvider @Inject constructor() {

    /**
     * Uses a default Moshi instance and returns a new factory on each call.
     */
    fun factory(): Converter.Factory =
        MoshiConverterFactory.create()
}
