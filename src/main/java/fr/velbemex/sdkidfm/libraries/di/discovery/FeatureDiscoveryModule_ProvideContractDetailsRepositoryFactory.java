package fr.velbemex.sdkidfm.libraries.di.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;

import javax.inject.Provider;

/**
 * Supplies the ContractDetailsRepository binding by handing a ContractDetailsRepositoryImpl to the
 * module's provider method.
 */
public final class FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory implements Factory<ContractDetailsRepository> {
  private final FeatureDiscoveryModule featureDiscoveryModule;

  private final Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryProvider;

  public FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory(
      FeatureDiscoveryModule featureDiscoveryModule,
      Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryProvider) {
    this.featureDiscoveryModule = featureDiscoveryModule;
    this.contractDetailsRepositoryProvider = contractDetailsRepositoryProvider;
  }

  @Override
  public ContractDetailsRepository get() {
    // The implementation is fetched from its provider on every call, so any caching depends on
    // that provider's scope, not on this factory.
    return provideContractDetailsRepository(featureDiscoveryModule, contractDetailsRepositoryProvider.get());
  }

  public static FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory create(
      FeatureDiscoveryModule featureDiscoveryModule,
      Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryProvider) {
    return new FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory(featureDiscoveryModule, contractDetailsRepositoryProvider);
  }

  public static ContractDetailsRepository provideContractDetailsRepository(
      FeatureDiscoveryModule instance, ContractDetailsRepositoryImpl contractDetailsRepository) {
    // A null from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideContractDetailsRepository(contractDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
