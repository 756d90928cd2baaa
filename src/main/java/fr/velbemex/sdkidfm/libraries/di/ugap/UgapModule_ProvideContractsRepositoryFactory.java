package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;

import javax.inject.Provider;

/**
 * Maps the domain ContractsRepository to the UgapContractsRepository implementation via
 * UgapModule.
 */
public final class UgapModule_ProvideContractsRepositoryFactory
    implements Factory<ContractsRepository> {
  private final UgapModule module;

  private final Provider<UgapContractsRepository> ugapContractsRepositoryProvider;

  public UgapModule_ProvideContractsRepositoryFactory(
      UgapModule module, Provider<UgapContractsRepository> ugapContractsRepositoryProvider) {
    this.module = module;
    this.ugapContractsRepositoryProvider = ugapContractsRepositoryProvider;
  }

  public static UgapModule_ProvideContractsRepositoryFactory create(
      UgapModule module, Provider<UgapContractsRepository> ugapContractsRepositoryProvider) {
    return new UgapModule_ProvideContractsRepositoryFactory(
        module, ugapContractsRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the implementation; a null module result throws
   * NullPointerException.
   */
  public static ContractsRepository provideContractsRepository(
      UgapModule instance, UgapContractsRepository ugapContractsRepository) {
    return Preconditions.checkNotNull(
        instance.provideContractsRepository(ugapContractsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContractsRepository get() {
    // The implementation provider is called each time, then its result is handed to the module.
    return provideContractsRepository(module, ugapContractsRepositoryProvider.get());
  }
}
