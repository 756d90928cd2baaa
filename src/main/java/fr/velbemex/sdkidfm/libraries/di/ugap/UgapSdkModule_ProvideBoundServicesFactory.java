package fr.velbemex.sdkidfm.libraries.di.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider;

import javax.inject.Provider;

/**
 * Binds BoundServiceProvider to UgapBoundServiceProvider through UgapSdkModule rather than
 * UgapModule. UgapModule_ProvideUgapBinderFactory requests this type.
 */
public final class UgapSdkModule_ProvideBoundServicesFactory implements Factory<BoundServiceProvider> {
  private final UgapSdkModule module;

  private final Provider<UgapBoundServiceProvider> implProvider;

  public UgapSdkModule_ProvideBoundServicesFactory(UgapSdkModule module,
      Provider<UgapBoundServiceProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BoundServiceProvider get() {
    return provideBoundServices(module, implProvider.get());
  }

  public static UgapSdkModule_ProvideBoundServicesFactory create(UgapSdkModule module,
      Provider<UgapBoundServiceProvider> implProvider) {
    return new UgapSdkModule_ProvideBoundServicesFactory(module, implProvider);
  }

  public static BoundServiceProvider provideBoundServices(UgapSdkModule instance,
      UgapBoundServiceProvider impl) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideBoundServices(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
