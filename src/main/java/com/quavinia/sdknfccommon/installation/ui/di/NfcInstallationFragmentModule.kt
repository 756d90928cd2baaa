package com.quavinia.sdknfccommon.installation.ui.di

import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Registers the abandon-installation dialog for dagger.android injection, like the activities.
 */
@Module
abstract class NfcInstallationFragmentModule {

    @ContributesAndroidInjector
    abstract fun injectNfcSetupAbandonInstallationDialogFragment() : NfcSetupAbandonInstallationDialogFragment
}
