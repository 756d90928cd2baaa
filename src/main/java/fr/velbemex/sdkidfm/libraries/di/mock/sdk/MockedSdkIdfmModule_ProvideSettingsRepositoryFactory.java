/*
 * Produces the SettingsRepository from the Application through MockedSdkIdfmModule. create builds
 * a factory for a component to hold and query through get(), and the static
 * provideSettingsRepository serves callers that already have the module and the Application.
 */
package fr.velbemex.sdkidfm.libraries.di.mock.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SettingsRepository that MockedSdkIdfmModule.provideSettingsRepository builds. Every get() calls the module again.
 */
public final class MockedSdkIdfmModule_ProvideSettingsRepositoryFactory implements Factory<fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository> {
  private final MockedSdkIdfmModule module;

  /**
   * Held as a provider rather than as an Application, so the lookup waits until get() runs and
   * construction needs no Application yet.
   */
  private final Provider<android.app.Application> applicationProvider;

  public MockedSdkIdfmModule_ProvideSettingsRepositoryFactory(MockedSdkIdfmModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository get() {
    return provideSettingsRepository(module, applicationProvider.get());
  }

  public static MockedSdkIdfmModule_ProvideSettingsRepositoryFactory create(MockedSdkIdfmModule module, Provider<android.app.Application> applicationProvider) {
    return new MockedSdkIdfmModule_ProvideSettingsRepositoryFactory(module, applicationProvider);
  }

  public static fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository provideSettingsRepository(MockedSdkIdfmModule instance, android.app.Application application) {
    // Fails fast with a NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsRepository(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
