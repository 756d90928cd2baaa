package com.quavinia.nfc.box.client.core.di.module

import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.interactor.config.AcceptanceConfig
import com.quavinia.nfc.box.client.core.interactor.config.BrowsingConfig
import com.quavinia.nfc.box.client.core.interactor.config.IAcceptanceConfig
import com.quavinia.nfc.box.client.core.interactor.config.IBrowsingConfig
import com.quavinia.nfc.box.client.core.utils.ProcedureFactoryHelper
import com.quavinia.nfc.procedures.services.IProcedureFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/** Module for basic dependency injection. */
@Module
class CoreModule {

    /**
     * Singleton scope means one AcceptanceConfig is shared by every consumer in the component.
     */
    @Provides
    @Singleton
    fun providesAcceptanceConfig(): IAcceptanceConfig {
        return AcceptanceConfig()
    }

    /**
     * Dagger must be able to supply IContractRepository, and the single BrowsingConfig keeps that
     * instance.
     */
    @Provides
    @Singleton
    fun providesBrowseConfig(contractRepository: IContractRepository): IBrowsingConfig {
        return BrowsingConfig(contractRepository)
    }

    /**
     * Callers depend only on IProcedureFactory, so ProcedureFactoryHelper can be replaced here
     * alone.
     */
    @Provides
    @Singleton
    fun providesProcedureFactory(): IProcedureFactory {
        return ProcedureFactoryHelper()
    }
}
