package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;

import javax.inject.Provider;

/**
 * Builds SdkConfigurationSharedPreferences from two providers: a repository backed by shared
 * preferences and an exception handler. Both are resolved only when get() runs.
 */
public final class SdkConfigurationSharedPreferences_Factory implements Factory<SdkConfigurationSharedPreferences> {
  private final Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SdkConfigurationSharedPreferences_Factory(
      Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SdkConfigurationSharedPreferences get() {
    // The arguments must stay in this order to match the constructor. Both providers are queried
    // on every call, and a new object is returned.
    return newInstance(repositoryProvider.get(), exceptionHandlerProvider.get());
  }

  public static SdkConfigurationSharedPreferences_Factory create(
      Provider<SharedPrefsSdkConfigurationRepository> repositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SdkConfigurationSharedPreferences_Factory(repositoryProvider, exceptionHandlerProvider);
  }

  /**
   * Builds directly from ready-made dependencies instead of providers.
   */
  public static SdkConfigurationSharedPreferences newInstance(
      SharedPrefsSdkConfigurationRepository repository, ExceptionHandler exceptionHandler) {
    return new SdkConfigurationSharedPreferences(repository, exceptionHandler);
  }
}
