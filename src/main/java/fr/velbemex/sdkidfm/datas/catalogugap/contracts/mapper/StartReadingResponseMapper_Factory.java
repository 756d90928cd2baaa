package fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;

import javax.inject.Provider;

/**
 * Gives StartReadingResponseMapper a DateFormatter and the Application. Both are fetched again on
 * each get().
 */
public final class StartReadingResponseMapper_Factory implements Factory<StartReadingResponseMapper> {
  private final Provider<DateFormatter> formatterProvider;

  private final Provider<Application> applicationProvider;

  public StartReadingResponseMapper_Factory(Provider<DateFormatter> formatterProvider,
      Provider<Application> applicationProvider) {
    this.formatterProvider = formatterProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StartReadingResponseMapper get() {
    // The formatter is requested before the Application. If the first request throws, the second
    // is never made.
    return newInstance(formatterProvider.get(), applicationProvider.get());
  }

  public static StartReadingResponseMapper_Factory create(
      Provider<DateFormatter> formatterProvider, Provider<Application> applicationProvider) {
    return new StartReadingResponseMapper_Factory(formatterProvider, applicationProvider);
  }

  public static StartReadingResponseMapper newInstance(DateFormatter formatter,
      Application application) {
    return new StartReadingResponseMapper(formatter, application);
  }
}
