package fr.velbemex.sdkidfm.libraries.di.ugap

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider

import javax.inject.Singleton

/**
 * Kept apart from UgapModule. The BoundServiceProvider bound here is what provideUgapBinder
 * receives.
 */
@Module
class UgapSdkModule {
    @Provides @Singleton
    fun provideBoundServices(ugapBoundServiceProvider: UgapBoundServiceProvider): BoundServiceProvider {
        return ugapBoundServiceProvider
    }

}
