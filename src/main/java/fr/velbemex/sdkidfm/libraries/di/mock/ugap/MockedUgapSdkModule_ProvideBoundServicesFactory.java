/*
 * Exposes a MockedBoundServiceProvider under the BoundServiceProvider type by passing it through
 * MockedUgapSdkModule.provideBoundServices. A component keeps the instance returned by create and
 * calls get(). That call first pulls the MockedBoundServiceProvider from its provider and then
 * hands it, with the module, to the static provideBoundServices. The static method can also be
 * called on its own.
 */
package fr.velbemex.sdkidfm.libraries.di.mock.ugap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the BoundServiceProvider that MockedUgapSdkModule.provideBoundServices builds. Every get() calls the module again.
 */
public final class MockedUgapSdkModule_ProvideBoundServicesFactory implements Factory<fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider> {
  private final MockedUgapSdkModule module;

  /**
   * Supplies the mocked provider instance that the module adapts; it is queried on each get()
   * instead of once at construction.
   */
  private final Provider<fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider> mockedBoundServiceProviderProvider;

  public MockedUgapSdkModule_ProvideBoundServicesFactory(MockedUgapSdkModule module, Provider<fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider> mockedBoundServiceProviderProvider) {
    this.module = module;
    this.mockedBoundServiceProviderProvider = mockedBoundServiceProviderProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider get() {
    return provideBoundServices(module, mockedBoundServiceProviderProvider.get());
  }

  public static MockedUgapSdkModule_ProvideBoundServicesFactory create(MockedUgapSdkModule module, Provider<fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider> mockedBoundServiceProviderProvider) {
    return new MockedUgapSdkModule_ProvideBoundServicesFactory(module, mockedBoundServiceProviderProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider provideBoundServices(MockedUgapSdkModule instance, fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider mockedBoundServiceProvider) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBoundServices(mockedBoundServiceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
