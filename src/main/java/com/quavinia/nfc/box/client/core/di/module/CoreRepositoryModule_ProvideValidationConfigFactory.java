package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;
import com.quavinia.nfc.ticketing.services.config.IValidationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IValidationConfig by passing a freshly fetched IContractRepository to
 * CoreRepositoryModule.provideValidationConfig.
 */
public final class CoreRepositoryModule_ProvideValidationConfigFactory implements Factory<IValidationConfig> {
  private final CoreRepositoryModule module;

  private final Provider<IContractRepository> contractRepositoryProvider;

  public CoreRepositoryModule_ProvideValidationConfigFactory(CoreRepositoryModule module,
      Provider<IContractRepository> contractRepositoryProvider) {
    this.module = module;
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public IValidationConfig get() {
    // The contract repository is resolved before the module runs, again on every get(). If that
    // provider throws, no config is built.
    return provideValidationConfig(module, contractRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideValidationConfigFactory create(
      CoreRepositoryModule module, Provider<IContractRepository> contractRepositoryProvider) {
    return new CoreRepositoryModule_ProvideValidationConfigFactory(module, contractRepositoryProvider);
  }

  public static IValidationConfig provideValidationConfig(CoreRepositoryModule instance,
      IContractRepository contractRepository) {
    // The module must return non-null. Null throws NullPointerException with this message instead
    // of being handed on.
    return Preconditions.checkNotNull(instance.provideValidationConfig(contractRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
