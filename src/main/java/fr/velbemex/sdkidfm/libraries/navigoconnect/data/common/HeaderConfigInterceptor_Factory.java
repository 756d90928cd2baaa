package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the interceptor with the application and the shared-preferences store; both are
 * resolved again on every get().
 */
public final class HeaderConfigInterceptor_Factory implements Factory<HeaderConfigInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider;

  public HeaderConfigInterceptor_Factory(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HeaderConfigInterceptor get() {
    // The application comes first and the preferences second, matching the constructor.
    return new HeaderConfigInterceptor(
        applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider) {
    return new HeaderConfigInterceptor_Factory(applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both objects.
   */
  public static HeaderConfigInterceptor newInstance(
      Application application, NavigoConnectSharedPreferences sharedPreferences) {
    return new HeaderConfigInterceptor(application, sharedPreferences);
  }
}
