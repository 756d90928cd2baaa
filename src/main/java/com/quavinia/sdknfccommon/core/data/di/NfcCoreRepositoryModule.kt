package com.quavinia.sdknfccommon.core.data.di

import android.app.Application
import android.nfc.NfcAdapter

import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.core.data.agent.NfcAgentRepositoryImpl
import com.quavinia.sdknfccommon.core.data.blacklist.NfcBlacklistDevicesRepositoryImpl
import com.quavinia.sdknfccommon.core.data.calypso.NfcCalypsoRepositoryImpl
import com.quavinia.sdknfccommon.core.data.card.NfcCardRepositoryImpl
import com.quavinia.sdknfccommon.core.data.container.NfcContainerRepositoryImpl
import com.quavinia.sdknfccommon.core.data.correlationid.NfcCorrelationIdRepositoryImpl
import com.quavinia.sdknfccommon.core.data.eligibility.NfcEligibilityRepositoryImpl
import com.quavinia.sdknfccommon.core.data.error.NfcErrorRepositoryImpl
import com.quavinia.sdknfccommon.core.data.installservice.NfcInstallServiceRepositoryImpl
import com.quavinia.sdknfccommon.core.data.settings.NfcSettingsRepositoryImpl
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository
import com.quavinia.sdknfccommon.core.domain.container.NfcContainerRepository
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Binds each domain repository interface to its data implementation. Every binding is a singleton,
 * so each repository is built once per component and shared.
 */
@Module
internal class NfcCoreRepositoryModule {

    /**
     * Repositories that take INfcTicketing all receive the same singleton instance from
     * NfcCoreBoxModule.
     */
    @Provides
    @Singleton
    fun provideNfcAgentRepository(nfcTicketing: INfcTicketing): NfcAgentRepository =
        NfcAgentRepositoryImpl(nfcTicketing)

    @Provides
    @Singleton
    fun provideNfcBlacklistDevicesRepository(application: Application): NfcBlacklistDevicesRepository =
        NfcBlacklistDevicesRepositoryImpl(application.resources)

    @Provides
    @Singleton
    fun provideNfcCalypsoRepository(application: Application): NfcCalypsoRepository =
        NfcCalypsoRepositoryImpl(application)

    @Provides
    @Singleton
    fun provideNfcCardRepository(nfcTicketing: INfcTicketing): NfcCardRepository =
        NfcCardRepositoryImpl(nfcTicketing)

    @Provides
    @Singleton
    fun provideNfcContainerRepository(nfcTicketing: INfcTicketing): NfcContainerRepository =
        NfcContainerRepositoryImpl(nfcTicketing)

    /**
     * The id is kept in a private preferences file, so it survives process restarts.
     */
    @Provides
    @Singleton
    fun provideNfcCorrelationIdRepository(application: Application): NfcCorrelationIdRepository =
        NfcCorrelationIdRepositoryImpl(application)

    /**
     * The adapter is passed through even when null, so this repository must handle devices without
     * NFC.
     */
    @Provides
    @Singleton
    fun provideNfcEligibilityRepository(
        nfcTicketing: INfcTicketing,
        nfcAdapter: NfcAdapter?
    ): NfcEligibilityRepository =
        NfcEligibilityRepositoryImpl(nfcTicketing, nfcAdapter)

    @Provides
    @Singleton
    fun provideNfcErrorRepository(application: Application): NfcErrorRepository =
        NfcErrorRepositoryImpl(application)

    @Provides
    @Singleton
    fun provideNfcInstallServiceRepository(
        application: Application,
        nfcTicketing: INfcTicketing
    ): NfcInstallServiceRepository =
        NfcInstallServiceRepositoryImpl(application, nfcTicketing)

    /**
     * The INfcTicketing provider reads service and environment settings from this repository, so
     * this binding must stay in the same graph.
     */
    @Provides
    @Singleton
    fun provideNfcSettingsRepository(
        application: Application,
        nfcBoxConfig: NfcBoxConfig
    ): NfcSettingsRepository =
        NfcSettingsRepositoryImpl(application, nfcBoxConfig)

}
