package com.quavinia.sdknfccommon.installation.data.di

import android.app.Application
import com.quavinia.sdknfccommon.installation.data.installation.NfcInstallationRepositoryImpl
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class NfcInstallationRepositoryModule {

    /**
     * A single instance for the whole component, so every caller shares one preferences-backed
     * repository.
     */
    @Provides
    @Singleton
    fun provideNfcInstallationRepository(application: Application): NfcInstallationRepository {
        return NfcInstallationRepositoryImpl(application)
    }
}
