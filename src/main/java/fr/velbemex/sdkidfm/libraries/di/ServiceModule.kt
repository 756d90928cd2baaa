package fr.velbemex.sdkidfm.libraries.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService

@Module
abstract class ServiceModule {
    /**
     * Generates a subcomponent so ContractsService can be injected through the dispatching
     * injector.
     */
    @ContributesAndroidInjector
    abstract fun bindContractsService(): ContractsService
}
