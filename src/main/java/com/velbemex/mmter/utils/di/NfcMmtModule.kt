package com.velbemex.mmter.utils.di

import com.velbemex.mmter.data.nfc.NfcBoxConfigMmtImpl
import com.velbemex.mmter.ui.nfc.NfcErrorConfigMmtImpl
import com.velbemex.mmter.ui.nfc.NfcSetupConfigMmtImpl
import dagger.Module
import dagger.Provides

/**
 * These providers are unscoped, so every injection creates a new config instance.
 */
@Module
class NfcMmtModule {
    @Provides
    @JvmName("provideNfcBoxConfigMmt\$ter_release")
    internal fun provideNfcBoxConfigMmt(): NfcBoxConfigMmtImpl = NfcBoxConfigMmtImpl()

    @Provides
    @JvmName("provideNfcErrorConfigMmt\$ter_release")
    internal fun provideNfcErrorConfigMmt(): NfcErrorConfigMmtImpl = NfcErrorConfigMmtImpl()

    @Provides
    @JvmName("provideNfcSetupConfigMmt\$ter_release")
    internal fun provideNfcSetupConfigMmt(): NfcSetupConfigMmtImpl = NfcSetupConfigMmtImpl()
}
