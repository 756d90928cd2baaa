package com.quavinia.sdknfccommon.core.data.di

import android.app.Application
import android.nfc.NfcAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(
    includes = [
        NfcCoreRepositoryModule::class,
        NfcCoreBoxModule::class
    ]
)
internal class NfcCoreDataModule {

    /**
     * Nullable because getDefaultAdapter returns null on devices without NFC hardware.
     */
    @Provides
    @Singleton
    fun provideNfcAdapter(application: Application): NfcAdapter? =
        NfcAdapter.getDefaultAdapter(application)
}
