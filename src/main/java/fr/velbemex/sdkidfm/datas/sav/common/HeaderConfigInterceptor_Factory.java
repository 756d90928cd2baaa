package fr.velbemex.sdkidfm.datas.sav.common;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;

import javax.inject.Provider;

/**
 * Dagger factory for HeaderConfigInterceptor, which needs both the Application and
 * NavigoConnectSharedPreferences.
 */
public final class HeaderConfigInterceptor_Factory
    implements Factory<HeaderConfigInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<NavigoConnectSharedPreferences>
      navigoConnectSharedPreferencesProvider;

  public HeaderConfigInterceptor_Factory(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.navigoConnectSharedPreferencesProvider = navigoConnectSharedPreferencesProvider;
  }

  @Override
  public HeaderConfigInterceptor get() {
    // The Application is requested first, then the shared preferences. Nothing is cached here, so
    // each get() produces a distinct interceptor unless the provider handed in does its own reuse.
    return newInstance(
        applicationProvider.get(), navigoConnectSharedPreferencesProvider.get());
  }

  public static HeaderConfigInterceptor_Factory create(
      Provider<Application> applicationProvider,
      Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider) {
    return new HeaderConfigInterceptor_Factory(
        applicationProvider, navigoConnectSharedPreferencesProvider);
  }

  public static HeaderConfigInterceptor newInstance(
      Application application, NavigoConnectSharedPreferences navigoConnectSharedPreferences) {
    return new HeaderConfigInterceptor(application, navigoConnectSharedPreferences);
  }
}
