package com.quavinia.sdknfccommon.core.ui.di

import com.quavinia.sdknfccommon.core.domain.navigation.NavigationManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Including this module also installs the activity and fragment injector bindings.
 */
@Module(
    includes = [
        NfcCoreActivityModule::class,
        NfcCoreFragmentModule::class
    ]
)
class NfcCoreUiModule {
    /**
     * The whole Singleton-scoped component shares one NavigationManager.
     */
    @Provides
    @Singleton
    fun provideNavigationManager(): NavigationManager = NavigationManager()
}
