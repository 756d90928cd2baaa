package fr.velbemex.sdkidfm.libraries.di.sav

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.sav.common.SavApi
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl
import fr.velbemex.sdkidfm.datas.sav.common.SavService
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl
import fr.velbemex.sdkidfm.datas.sav.form.SavFormRepositoryImpl
import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource

import javax.inject.Singleton

@Module
class FeatureSavModule {

    @Provides
    @Singleton
    fun provideNavigationManager(): NavigationManager {
        return NavigationManager()
    }

    @Provides
    @Singleton
    fun provideSavFormRepository(
        savDataSource: SavDataSource,
        navigoConnectDataSource: NavigoConnectDataSource
    ): SavFormRepository {
        return SavFormRepositoryImpl(
            savDataSource,
            navigoConnectDataSource
        )
    }

    /**
     * The service is obtained from the factory once. Later injections reuse that instance rather
     * than calling savService() again.
     */
    @Provides
    @Singleton
    fun provideSavService(savServiceFactory: SavServiceFactory): SavService {
        return savServiceFactory.savService()
    }

    /**
     * No provider here constructs SavApiImpl, so Dagger must be able to build it on its own. The
     * same applies to the other *Impl parameters below.
     */
    @Provides
    @Singleton
    fun provideSavApi(savApiImpl: SavApiImpl): SavApi {
        return savApiImpl
    }

    @Provides
    @Singleton
    fun provideSavDataSource(savDataSourceImpl: SavDataSourceImpl): SavDataSource {
        return savDataSourceImpl
    }

    @Provides
    @Singleton
    fun provideSavRefundRepository(refundRepositoryImpl: RefundRepositoryImpl): RefundRepository {
        return refundRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideUgapSavRepository(ugapSavRepositoryImpl: UgapSavRepositoryImpl): UgapSavRepository {
        return ugapSavRepositoryImpl
    }
}
