package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the validation server proxy from CoreRepositoryModule and the box API repository. Both
 * are required on every get().
 */
public final class CoreRepositoryModule_ProvideValidationServerProxyFactory implements Factory<IValidationServerProxy> {
  private final CoreRepositoryModule module;

  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public CoreRepositoryModule_ProvideValidationServerProxyFactory(CoreRepositoryModule module,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.module = module;
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public IValidationServerProxy get() {
    // The box API repository is fetched before the module method. An exception there means the
    // proxy is never built.
    return provideValidationServerProxy(module, boxApiRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideValidationServerProxyFactory create(
      CoreRepositoryModule module, Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new CoreRepositoryModule_ProvideValidationServerProxyFactory(module, boxApiRepositoryProvider);
  }

  public static IValidationServerProxy provideValidationServerProxy(CoreRepositoryModule instance,
      IBoxApiRepository boxApiRepository) {
    // A null from provideValidationServerProxy throws NullPointerException here, so callers never
    // receive a null proxy.
    return Preconditions.checkNotNull(instance.provideValidationServerProxy(boxApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
