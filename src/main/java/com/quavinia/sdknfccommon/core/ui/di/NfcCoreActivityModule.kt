package com.quavinia.sdknfccommon.core.ui.di

import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NfcCoreActivityModule {
    /**
     * Dagger generates an AndroidInjector so SettingsActivity can be member-injected.
     */
    @ContributesAndroidInjector
    abstract fun injectSettingsActivity(): SettingsActivity
}
