package com.quavinia.sdknfccommon.core.data.di

import android.app.Application

import com.quavinia.nfc.box.client.nfclib.INfcTicketing
import com.quavinia.nfc.box.client.nfclib.NfcTicketing
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class NfcCoreBoxModule {

    /**
     * Debug mode is on for any non-production service, and database sync is off. As a singleton,
     * every repository shares one ticketing instance.
     */
    @Provides
    @Singleton
    fun provideINfcTicketing(
        application: Application,
        nfcSettingsRepository: NfcSettingsRepository
    ): INfcTicketing = NfcTicketing.Builder(application)
        .debugMode(!nfcSettingsRepository.getNfcLibBoxService().isProduction)
        .serviceNfcId(nfcSettingsRepository.getNfcLibBoxService().id)
        .boxUrl(nfcSettingsRepository.getNfcLibBoxEnv().url)
        .username(nfcSettingsRepository.getNfcLibBoxEnv().userName)
        .password(nfcSettingsRepository.getNfcLibBoxEnv().password)
        .synchronizeDataBase(false)
        .build()

}
