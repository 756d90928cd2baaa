package fr.velbemex.sdkidfm.libraries.di.install

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager

import javax.inject.Singleton

/**
 * Install feature bindings, each cached once per component.
 */
@Module
class FeatureInstallModule {

    /**
     * Built by hand and scoped, so every install screen injecting it shares one instance.
     */
    @Provides
    @Singleton
    fun provideNavigationManager(): NavigationManager =
        NavigationManager()

    @Provides
    @Singleton
    fun provideVersionCodeRepository(versionCodeRepositoryImpl: VersionCodeRepositoryImpl):
            VersionCodeRepository = versionCodeRepositoryImpl

}
