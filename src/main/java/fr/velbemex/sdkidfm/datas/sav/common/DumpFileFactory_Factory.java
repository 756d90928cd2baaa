package fr.velbemex.sdkidfm.datas.sav.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Dagger factory for DumpFileFactory. Its only dependency is the ExceptionHandler from the logging
 * library, and each get() resolves that handler and builds a new DumpFileFactory.
 */
public final class DumpFileFactory_Factory implements Factory<DumpFileFactory> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public DumpFileFactory_Factory(Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public DumpFileFactory get() {
    return newInstance(exceptionHandlerProvider.get());
  }

  public static DumpFileFactory_Factory create(
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new DumpFileFactory_Factory(exceptionHandlerProvider);
  }

  public static DumpFileFactory newInstance(ExceptionHandler exceptionHandler) {
    return new DumpFileFactory(exceptionHandler);
  }
}
