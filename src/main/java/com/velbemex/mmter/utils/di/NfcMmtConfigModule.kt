package com.velbemex.mmter.utils.di

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.velbemex.mmter.data.nfc.NfcBoxConfigMmtImpl
import com.velbemex.mmter.ui.nfc.NfcErrorConfigMmtImpl
import com.velbemex.mmter.ui.nfc.NfcSetupConfigMmtImpl
import dagger.Binds
import dagger.Module

/**
 * Maps the NFC SDK config interfaces to this app's implementations; the included NfcMmtModule
 * creates those instances.
 */
@Module(includes = [NfcMmtModule::class])
interface NfcMmtConfigModule {
    @Binds
    fun nfcBoxConfig(flavorBoxConfig: NfcBoxConfigMmtImpl): NfcBoxConfig


    @Binds
    fun nfcErrorConfig(flavorErrorConfig: NfcErrorConfigMmtImpl): NfcErrorConfig

    @Binds
    fun nfcSetupConfig(flavorSetupConfig: NfcSetupConfigMmtImpl): NfcSetupConfig
}
