package com.quavinia.sdknfccommon.installation.di

import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfigDefaultImpl

import dagger.Module
import dagger.Provides

/**
 * [NfcDefaultModule] provides the default configuration implementations.
 */
@Module
internal class NfcDefaultModule {

    /**
     * These are unscoped, so Dagger creates a new instance of each default configuration every
     * time one is requested.
     */
    @Provides
    internal fun provideNfcBoxConfigDefault(): NfcBoxConfigDefaultImpl {
        return NfcBoxConfigDefaultImpl()
    }

    @Provides
    internal fun provideNfcErrorConfigDefault(): NfcErrorConfigDefaultImpl {
        return NfcErrorConfigDefaultImpl()
    }

    @Provides
    internal fun provideNfcSetupConfigDefault(): NfcSetupConfigDefaultImpl {
        return NfcSetupConfigDefaultImpl()
    }
}
