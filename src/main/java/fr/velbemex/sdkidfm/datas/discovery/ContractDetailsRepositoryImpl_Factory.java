package fr.velbemex.sdkidfm.datas.discovery;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter;

import javax.inject.Provider;

/**
 * Dagger factory for ContractDetailsRepositoryImpl. It holds three providers and asks none of them
 * for a value before get().
 */
public final class ContractDetailsRepositoryImpl_Factory
    implements Factory<ContractDetailsRepositoryImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public ContractDetailsRepositoryImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.applicationProvider = applicationProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public ContractDetailsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // application, date formatter, price formatter. That order must match the repository
    // constructor's parameter list.
    return newInstance(
        applicationProvider.get(), dateFormatterProvider.get(), priceFormatterProvider.get());
  }

  public static ContractDetailsRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new ContractDetailsRepositoryImpl_Factory(
        applicationProvider, dateFormatterProvider, priceFormatterProvider);
  }

  /**
   * This path skips the providers entirely, and each call returns a fresh repository.
   */
  public static ContractDetailsRepositoryImpl newInstance(
      Application application, DateFormatter dateFormatter, PriceFormatter priceFormatter) {
    return new ContractDetailsRepositoryImpl(application, dateFormatter, priceFormatter);
  }
}
