package fr.velbemex.sdkidfm.libraries.di.discovery

import dagger.Module
import dagger.Provides

import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager

import javax.inject.Singleton

@Module
class FeatureDiscoveryModule {

    /**
     * This is the discovery NavigationManager, a separate type from the catalog one. It is created
     * once and shared by discovery consumers.
     */
    @Singleton
    @Provides
    fun provideNavigationManager(): NavigationManager {
        return NavigationManager()
    }

    @Provides
    @Singleton
    fun provideContractDetailsRepository(contractDetailsRepository: ContractDetailsRepositoryImpl): ContractDetailsRepository {
        return contractDetailsRepository
    }
}
