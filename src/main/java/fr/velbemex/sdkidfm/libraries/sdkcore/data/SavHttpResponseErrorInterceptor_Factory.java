package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;

import javax.inject.Provider;

/**
 * Creates SavHttpResponseErrorInterceptor around a SavLogger that is taken from the provider only
 * when get() is called.
 */
public final class SavHttpResponseErrorInterceptor_Factory implements Factory<SavHttpResponseErrorInterceptor> {
  private final Provider<SavLogger> loggerProvider;

  public SavHttpResponseErrorInterceptor_Factory(Provider<SavLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SavHttpResponseErrorInterceptor get() {
    // The logger is fetched on each call, and a new interceptor is returned every time.
    return newInstance(loggerProvider.get());
  }

  public static SavHttpResponseErrorInterceptor_Factory create(Provider<SavLogger> loggerProvider) {
    return new SavHttpResponseErrorInterceptor_Factory(loggerProvider);
  }

  public static SavHttpResponseErrorInterceptor newInstance(SavLogger logger) {
    return new SavHttpResponseErrorInterceptor(logger);
  }
}
