package fr.velbemex.sdkidfm.datas.sav.common;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Dagger factory for SavDataSourceImpl. The declared dependency is the SavApi type, not
 * SavApiImpl, so the concrete implementation comes from the graph's binding.
 */
public final class SavDataSourceImpl_Factory implements Factory<SavDataSourceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<SavApi> savApiProvider;

  private final Provider<SavFormMapper> savFormMapperProvider;

  private final Provider<DumpFileFactory> dumpFileFactoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SavDataSourceImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<SavApi> savApiProvider,
      Provider<SavFormMapper> savFormMapperProvider,
      Provider<DumpFileFactory> dumpFileFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.savApiProvider = savApiProvider;
    this.savFormMapperProvider = savFormMapperProvider;
    this.dumpFileFactoryProvider = dumpFileFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SavDataSourceImpl get() {
    // The five providers are queried left to right in constructor order. If any provider throws,
    // the ones after it are never asked and no data source is built.
    return newInstance(
        applicationProvider.get(),
        savApiProvider.get(),
        savFormMapperProvider.get(),
        dumpFileFactoryProvider.get(),
        exceptionHandlerProvider.get());
  }

  public static SavDataSourceImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<SavApi> savApiProvider,
      Provider<SavFormMapper> savFormMapperProvider,
      Provider<DumpFileFactory> dumpFileFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SavDataSourceImpl_Factory(
        applicationProvider,
        savApiProvider,
        savFormMapperProvider,
        dumpFileFactoryProvider,
        exceptionHandlerProvider);
  }

  /**
   * Arguments are passed straight through, so this order must stay aligned with the
   * SavDataSourceImpl constructor.
   */
  public static SavDataSourceImpl newInstance(
      Application application,
      SavApi savApi,
      SavFormMapper savFormMapper,
      DumpFileFactory dumpFileFactory,
      ExceptionHandler exceptionHandler) {
    return new SavDataSourceImpl(
        application, savApi, savFormMapper, dumpFileFactory, exceptionHandler);
  }
}
