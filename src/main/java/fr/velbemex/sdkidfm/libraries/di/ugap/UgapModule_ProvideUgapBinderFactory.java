package fr.velbemex.sdkidfm.libraries.di.ugap;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;

import javax.inject.Provider;

/**
 * Builds the UgapBinder from the Application and a BoundServiceProvider. BoundServiceProvider is
 * the type that UgapSdkModule_ProvideBoundServicesFactory supplies.
 */
public final class UgapModule_ProvideUgapBinderFactory implements Factory<UgapBinder> {
  private final UgapModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BoundServiceProvider> boundServiceProvider;

  public UgapModule_ProvideUgapBinderFactory(UgapModule module,
      Provider<Application> applicationProvider,
      Provider<BoundServiceProvider> boundServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.boundServiceProvider = boundServiceProvider;
  }

  @Override
  public UgapBinder get() {
    // The Application is fetched before the BoundServiceProvider. Both are fetched again on each
    // get(), and the module builds the binder once per call.
    return provideUgapBinder(module, applicationProvider.get(), boundServiceProvider.get());
  }

  public static UgapModule_ProvideUgapBinderFactory create(UgapModule module,
      Provider<Application> applicationProvider,
      Provider<BoundServiceProvider> boundServiceProvider) {
    return new UgapModule_ProvideUgapBinderFactory(module, applicationProvider, boundServiceProvider);
  }

  public static UgapBinder provideUgapBinder(UgapModule instance, Application application,
      BoundServiceProvider boundServiceProvider) {
    // A null binder from the module throws NullPointerException here instead of reaching code that
    // would bind services with it.
    return Preconditions.checkNotNull(instance.provideUgapBinder(application, boundServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
