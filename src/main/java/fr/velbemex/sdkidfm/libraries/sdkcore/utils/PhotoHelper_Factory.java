package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import android.content.Context;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * PhotoHelper keeps whichever Context the provider returns, together with the exception handler
 * from its own provider.
 */
public final class PhotoHelper_Factory implements Factory<PhotoHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PhotoHelper_Factory(Provider<Context> contextProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public PhotoHelper get() {
    // The context is requested before the exception handler on each get().
    return newInstance(contextProvider.get(), exceptionHandlerProvider.get());
  }

  public static PhotoHelper_Factory create(Provider<Context> contextProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PhotoHelper_Factory(contextProvider, exceptionHandlerProvider);
  }

  public static PhotoHelper newInstance(Context context, ExceptionHandler exceptionHandler) {
    return new PhotoHelper(context, exceptionHandler);
  }
}
