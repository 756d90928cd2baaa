package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;
import com.quavinia.nfc.box.client.core.interactor.config.IBrowsingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IBrowsingConfig by fetching an IContractRepository and passing it to
 * CoreModule.providesBrowseConfig on every get().
 */
public final class CoreModule_ProvidesBrowseConfigFactory implements Factory<IBrowsingConfig> {
  private final CoreModule module;

  private final Provider<IContractRepository> contractRepositoryProvider;

  public CoreModule_ProvidesBrowseConfigFactory(CoreModule module,
      Provider<IContractRepository> contractRepositoryProvider) {
    this.module = module;
    this.contractRepositoryProvider = contractRepositoryProvider;
  }

  @Override
  public IBrowsingConfig get() {
    // The contract repository is resolved before the module method runs. If that provider throws,
    // the module is never called.
    return providesBrowseConfig(module, contractRepositoryProvider.get());
  }

  public static CoreModule_ProvidesBrowseConfigFactory create(CoreModule module,
      Provider<IContractRepository> contractRepositoryProvider) {
    return new CoreModule_ProvidesBrowseConfigFactory(module, contractRepositoryProvider);
  }

  public static IBrowsingConfig providesBrowseConfig(CoreModule instance,
      IContractRepository contractRepository) {
    // A null from the module fails here with NullPointerException, so a caller of get() never
    // receives null.
    return Preconditions.checkNotNull(instance.providesBrowseConfig(contractRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
