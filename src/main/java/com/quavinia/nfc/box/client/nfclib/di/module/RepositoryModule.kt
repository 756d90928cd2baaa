package com.quavinia.nfc.box.client.nfclib.di.module

import com.couchbase.lite.Database
import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.nfclib.data.repository.BoxApiRepository
import com.quavinia.nfc.box.client.nfclib.data.repository.ContractRepository
import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class RepositoryModule {

    /**
     * One BoxApiRepository per component, built from the API and the Retrofit instance that
     * created it.
     */
    @Provides
    @Singleton
    fun provideBoxApiRepository(boxApi : IBoxNfcMobileApi, retrofit : Retrofit) : IBoxApiRepository {
        return BoxApiRepository(boxApi, retrofit)
    }

    /**
     * Shares the singleton Database from DatabaseModule, so the asset copy and version check
     * happen once.
     */
    @Provides
    @Singleton
    fun provideContractRepository(boxApiRepository : IBoxApiRepository,
                                  database: Database): IContractRepository {
        return ContractRepository(database = database,
                                  boxApiRepository = boxApiRepository)

    }
}
