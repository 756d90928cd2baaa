package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IContainerRepository through CoreRepositoryModule, so the module decides the
 * implementation. ContainerRepository_Factory instead builds the concrete class directly.
 */
public final class CoreRepositoryModule_ProvideContainerRepositoryFactory implements Factory<IContainerRepository> {
  private final CoreRepositoryModule module;

  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  public CoreRepositoryModule_ProvideContainerRepositoryFactory(CoreRepositoryModule module,
      Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    this.module = module;
    this.smartCardManagerProvider = smartCardManagerProvider;
  }

  @Override
  public IContainerRepository get() {
    // The smart card manager is resolved before the module is called, once per get().
    return provideContainerRepository(module, smartCardManagerProvider.get());
  }

  public static CoreRepositoryModule_ProvideContainerRepositoryFactory create(
      CoreRepositoryModule module, Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    return new CoreRepositoryModule_ProvideContainerRepositoryFactory(module, smartCardManagerProvider);
  }

  public static IContainerRepository provideContainerRepository(CoreRepositoryModule instance,
      ISmartCardManagerMobile smartCardManager) {
    // A null from provideContainerRepository throws NullPointerException here, so callers always
    // receive a repository.
    return Preconditions.checkNotNull(instance.provideContainerRepository(smartCardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
