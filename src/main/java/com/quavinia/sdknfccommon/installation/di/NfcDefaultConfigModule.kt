package com.quavinia.sdknfccommon.installation.di

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.core.data.NfcBoxConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfig
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfigDefaultImpl

import dagger.Binds
import dagger.Module

/**
 * [NfcDefaultConfigModule] binds the default implementations of the NFC box, error and setup configurations.
 */
@Module(includes = [
    NfcDefaultModule::class
])
internal interface NfcDefaultConfigModule {

    @Binds
    fun nfcBoxConfig(nfcBoxConfigDefaultImpl: NfcBoxConfigDefaultImpl): NfcBoxConfig

    @Binds
    fun nfcErrorConfig(nfcErrorConfigDefaultImpl: NfcErrorConfigDefaultImpl): NfcErrorConfig

    @Binds
    fun nfcSetupConfig(nfcSetupConfigDefaultImpl: NfcSetupConfigDefaultImpl): NfcSetupConfig
}
