/*
 * Turns an Application into a Context by delegating to the module. A Dagger component keeps the
 * instance made by create and calls get(), while the static provideContext can be called directly
 * with values already in hand.
 */
package fr.velbemex.sdkidfm.libraries.di.mock.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Context that MockedSdkIdfmModule.provideContext builds. Every get() calls the module again.
 */
public final class MockedSdkIdfmModule_ProvideContextFactory implements Factory<android.content.Context> {
  private final MockedSdkIdfmModule module;

  private final Provider<android.app.Application> applicationProvider;

  public MockedSdkIdfmModule_ProvideContextFactory(MockedSdkIdfmModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public android.content.Context get() {
    // The Application is fetched from its provider on each call rather than stored, so get() uses
    // whatever that provider returns at that moment.
    return provideContext(module, applicationProvider.get());
  }

  public static MockedSdkIdfmModule_ProvideContextFactory create(MockedSdkIdfmModule module, Provider<android.app.Application> applicationProvider) {
    return new MockedSdkIdfmModule_ProvideContextFactory(module, applicationProvider);
  }

  public static android.content.Context provideContext(MockedSdkIdfmModule instance, android.app.Application application) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the injected code.
    return Preconditions.checkNotNull(instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
