package com.quavinia.sdknfccommon.core.di

import com.quavinia.sdkcommon.mpd.di.MpdModule
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreDomainModule
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreUiModule
import dagger.Module

/**
 * Aggregates the data, domain, UI and MpdModule bindings, so one include brings the whole NFC core
 * graph.
 */
@Module(
    includes = [
        NfcCoreDataModule::class,
        NfcCoreDomainModule::class,
        NfcCoreUiModule::class,
        MpdModule::class
    ]
)
class NfcCoreModule
