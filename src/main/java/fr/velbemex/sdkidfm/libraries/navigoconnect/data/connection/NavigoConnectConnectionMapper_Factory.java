package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

public final class NavigoConnectConnectionMapper_Factory implements Factory<NavigoConnectConnectionMapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NavigoConnectConnectionMapper_Factory(Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NavigoConnectConnectionMapper get() {
    // Both providers are queried on every get(), Application first and then ExceptionHandler. A
    // new mapper results each time, and nothing is cached here.
    return newInstance(applicationProvider.get(), exceptionHandlerProvider.get());
  }

  public static NavigoConnectConnectionMapper_Factory create(
      Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NavigoConnectConnectionMapper_Factory(applicationProvider, exceptionHandlerProvider);
  }

  /**
   * This path skips the providers, so callers can pass objects they already hold.
   */
  public static NavigoConnectConnectionMapper newInstance(Application application,
      ExceptionHandler exceptionHandler) {
    return new NavigoConnectConnectionMapper(application, exceptionHandler);
  }
}
