package com.quavinia.sdknfccommon.core.ui.di

import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NfcCoreFragmentModule {
    /**
     * Dagger generates an AndroidInjector so NfcEnableDialogFragment can be member-injected.
     */
    @ContributesAndroidInjector
    abstract fun injectNfcEnableDialogFragment(): NfcEnableDialogFragment
}
