package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Combines a UgapBinder with a UgapSdkReadinessListener into a UgapEntryPointProvider.
 */
public final class UgapEntryPointProvider_Factory implements Factory<UgapEntryPointProvider> {
  private final Provider<UgapBinder> ugapBinderProvider;

  private final Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;

  public UgapEntryPointProvider_Factory(Provider<UgapBinder> ugapBinderProvider,
      Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider) {
    this.ugapBinderProvider = ugapBinderProvider;
    this.ugapSdkReadinessListenerProvider = ugapSdkReadinessListenerProvider;
  }

  @Override
  public UgapEntryPointProvider get() {
    // Both dependencies are fetched fresh from their providers on each call. The readiness
    // listener's own factory builds a new listener every time. So unless the listener binding is
    // scoped, each entry-point provider gets a listener that no other object holds.
    return newInstance(ugapBinderProvider.get(), ugapSdkReadinessListenerProvider.get());
  }

  public static UgapEntryPointProvider_Factory create(
      Provider<UgapBinder> ugapBinderProvider,
      Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider) {
    return new UgapEntryPointProvider_Factory(ugapBinderProvider, ugapSdkReadinessListenerProvider);
  }

  public static UgapEntryPointProvider newInstance(UgapBinder ugapBinder,
      UgapSdkReadinessListener ugapSdkReadinessListener) {
    return new UgapEntryPointProvider(ugapBinder, ugapSdkReadinessListener);
  }
}
