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
    @JvmName("provideNfcBoxConfigDefault\$nfcinstallation_release")
    internal fun provideNfcBoxConfigDefault(): NfcBoxConfigDefaultImpl {
        return NfcBoxConfigDefaultImpl()
    }

    @Provides
    @JvmName("provideNfcErrorConfigDefault\$nfcinstallation_release")
    internal fun provideNfcErrorConfigDefault(): NfcErrorConfigDefaultImpl {
        return NfcErrorConfigDefaultImpl()
    }

    @Provides
    @JvmName("provideNfcSetupConfigDefault\$nfcinstallation_release")
    internal fun provideNfcSetupConfigDefault(): NfcSetupConfigDefaultImpl {
        return NfcSetupConfigDefaultImpl()
    }
}
