package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger;

import javax.inject.Provider;

/**
 * Creates SisHttpResponseErrorInterceptor with a SisLogger taken from the provider on each get().
 */
public final class SisHttpResponseErrorInterceptor_Factory implements Factory<SisHttpResponseErrorInterceptor> {
  private final Provider<SisLogger> loggerProvider;

  public SisHttpResponseErrorInterceptor_Factory(Provider<SisLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SisHttpResponseErrorInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static SisHttpResponseErrorInterceptor_Factory create(
      Provider<SisLogger> loggerProvider) {
    // create leaves the provider unresolved, so the logger is looked up later, in get().
    return new SisHttpResponseErrorInterceptor_Factory(loggerProvider);
  }

  public static SisHttpResponseErrorInterceptor newInstance(SisLogger logger) {
    return new SisHttpResponseErrorInterceptor(logger);
  }
}
