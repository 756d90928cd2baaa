package fr.velbemex.sdkidfm.datas.catalogugap.purchase;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Yields a new SisConfirmPaymentRepository per get(). Whether the SisApiProvider is shared depends
 * on the Provider passed in.
 */
public final class SisConfirmPaymentRepository_Factory implements Factory<SisConfirmPaymentRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<SisApiProvider> sisApiProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SisConfirmPaymentRepository_Factory(Provider<Application> applicationProvider,
      Provider<SisApiProvider> sisApiProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.sisApiProvider = sisApiProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public SisConfirmPaymentRepository get() {
    // The order must be application, sisApiProvider, exceptionHandler. Each type is distinct, so a
    // swapped argument fails to compile rather than misbehaving.
    return newInstance(applicationProvider.get(), sisApiProvider.get(), exceptionHandlerProvider.get());
  }

  public static SisConfirmPaymentRepository_Factory create(
      Provider<Application> applicationProvider, Provider<SisApiProvider> sisApiProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SisConfirmPaymentRepository_Factory(applicationProvider, sisApiProvider, exceptionHandlerProvider);
  }

  public static SisConfirmPaymentRepository newInstance(Application application,
      SisApiProvider sisApiProvider, ExceptionHandler exceptionHandler) {
    return new SisConfirmPaymentRepository(application, sisApiProvider, exceptionHandler);
  }
}
