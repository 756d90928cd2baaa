package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies PaymentViewModel instances built from the Application.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Application> applicationProvider;

  public PaymentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a new view model; no earlier instance is kept or reused here.
   */
  @Override
  public PaymentViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PaymentViewModel_Factory(applicationProvider);
  }

  public static PaymentViewModel newInstance(Application application) {
    return new PaymentViewModel(application);
  }
}
