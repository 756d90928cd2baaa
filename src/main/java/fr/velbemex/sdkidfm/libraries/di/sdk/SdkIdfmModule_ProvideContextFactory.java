package fr.velbemex.sdkidfm.libraries.di.sdk;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Delegates to SdkIdfmModule on every get(); nothing is cached here.
 */
public final class SdkIdfmModule_ProvideContextFactory implements Factory<Context> {
  private final SdkIdfmModule module;

  private final Provider<Application> applicationProvider;

  public SdkIdfmModule_ProvideContextFactory(
      SdkIdfmModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SdkIdfmModule_ProvideContextFactory create(
      SdkIdfmModule module, Provider<Application> applicationProvider) {
    return new SdkIdfmModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of reaching
   * callers.
   */
  public static Context provideContext(SdkIdfmModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // The Application is resolved first, then passed in.
    return provideContext(module, applicationProvider.get());
  }
}
