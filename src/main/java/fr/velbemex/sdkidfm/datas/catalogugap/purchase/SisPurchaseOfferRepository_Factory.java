package fr.velbemex.sdkidfm.datas.catalogugap.purchase;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Every get() builds a separate SisPurchaseOfferRepository and resolves all four providers again.
 */
public final class SisPurchaseOfferRepository_Factory implements Factory<SisPurchaseOfferRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<SisApiProvider> sisApiProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SisPurchaseOfferRepository_Factory(Provider<Application> applicationProvider,
      Provider<SisApiProvider> sisApiProvider, Provider<PaymentMapper> paymentMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.sisApiProvider = sisApiProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SisPurchaseOfferRepository get() {
    // Providers are resolved left to right. If one throws, the rest are skipped and no repository
    // is built.
    return newInstance(applicationProvider.get(), sisApiProvider.get(), paymentMapperProvider.get(), exceptionHandlerProvider.get());
  }

  public static SisPurchaseOfferRepository_Factory create(
      Provider<Application> applicationProvider, Provider<SisApiProvider> sisApiProvider,
      Provider<PaymentMapper> paymentMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SisPurchaseOfferRepository_Factory(applicationProvider, sisApiProvider, paymentMapperProvider, exceptionHandlerProvider);
  }

  /**
   * Builds the repository from ready objects without any Provider, in the same argument order as
   * the constructor.
   */
  public static SisPurchaseOfferRepository newInstance(Application application,
      SisApiProvider sisApiProvider, PaymentMapper paymentMapper,
      ExceptionHandler exceptionHandler) {
    return new SisPurchaseOfferRepository(application, sisApiProvider, paymentMapper, exceptionHandler);
  }
}
