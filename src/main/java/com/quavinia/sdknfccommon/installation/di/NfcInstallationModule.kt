package com.quavinia.sdknfccommon.installation.di

import android.app.Application

import com.quavinia.sdkcommon.core.analytics.StatSender
import com.quavinia.sdknfccommon.core.di.NfcCoreModule
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationDataModule
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * [NfcInstallationModule] gathers the NFC installation data, domain, UI and core modules.
 */
@Module(
    includes = [
        NfcInstallationDataModule::class,
        NfcInstallationDomainModule::class,
        NfcInstallationUiModule::class,
        NfcCoreModule::class
    ]
)
class NfcInstallationModule {
    @Singleton
    @Provides
    fun provideStatSender(application: Application): StatSender {
        // The host application is expected to implement StatSender
        return application as StatSender
    }
}
