package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the cancellation server proxy from CoreRepositoryModule and the box API repository. Both
 * are used on every get().
 */
public final class CoreRepositoryModule_ProvideCancellationServerProxyFactory implements Factory<ICancellationServerProxy> {
  private final CoreRepositoryModule module;

  private final Provider<IBoxApiRepository> boxApiRepositoryProvider;

  public CoreRepositoryModule_ProvideCancellationServerProxyFactory(CoreRepositoryModule module,
      Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    this.module = module;
    this.boxApiRepositoryProvider = boxApiRepositoryProvider;
  }

  @Override
  public ICancellationServerProxy get() {
    // The box API repository is fetched first. If fetching it fails, the module method is never
    // reached.
    return provideCancellationServerProxy(module, boxApiRepositoryProvider.get());
  }

  public static CoreRepositoryModule_ProvideCancellationServerProxyFactory create(
      CoreRepositoryModule module, Provider<IBoxApiRepository> boxApiRepositoryProvider) {
    return new CoreRepositoryModule_ProvideCancellationServerProxyFactory(module, boxApiRepositoryProvider);
  }

  public static ICancellationServerProxy provideCancellationServerProxy(
      CoreRepositoryModule instance, IBoxApiRepository boxApiRepository) {
    // The module must not return null. A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideCancellationServerProxy(boxApiRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
