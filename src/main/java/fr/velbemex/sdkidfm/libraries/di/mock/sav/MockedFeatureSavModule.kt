package fr.velbemex.sdkidfm.libraries.di.mock.sav

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.sav.common.SavApi
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl
import fr.velbemex.sdkidfm.datas.sav.common.SavService
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl
import fr.velbemex.sdkidfm.datas.sav.form.SavFormRepositoryImpl
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSavApi
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource

import javax.inject.Singleton

/**
 * SAV bindings for the mocked graph. SavApi and RefundRepository are mocks, and the rest are real
 * implementations.
 */
@Module
class MockedFeatureSavModule {

    @Provides
    @Singleton
    fun provideNavigationManager(): NavigationManager =
        NavigationManager()

    /**
     * Built by hand rather than bound, so this call must change with SavFormRepositoryImpl's
     * constructor. NavigoConnectDataSource has to be provided by another module of the graph.
     */
    @Provides
    @Singleton
    fun provideSavFormRepository(
        savDataSource: SavDataSource,
        navigoConnectDataSource: NavigoConnectDataSource,
    ): SavFormRepository =
        SavFormRepositoryImpl(savDataSource, navigoConnectDataSource)

    /**
     * SavService still comes from the real factory; the factory is asked only once because of the
     * scope.
     */
    @Provides
    @Singleton
    fun provideSavService(savServiceFactory: SavServiceFactory): SavService =
        savServiceFactory.savService()

    /**
     * Anything in this graph that injects SavApi receives MockSavApi.
     */
    @Provides
    @Singleton
    fun provideSavApi(mockSavApi: MockSavApi): SavApi =
        mockSavApi

    @Provides
    @Singleton
    fun provideSavDataSource(savDataSourceImpl: SavDataSourceImpl): SavDataSource =
        savDataSourceImpl

    @Provides
    @Singleton
    fun provideSavRefundRepository(mockSisRefundRepository: MockSisRefundRepository): RefundRepository =
        mockSisRefundRepository

    @Provides
    @Singleton
    fun provideUgapSavRepository(ugapSavRepositoryImpl: UgapSavRepositoryImpl): UgapSavRepository =
        ugapSavRepositoryImpl
}
