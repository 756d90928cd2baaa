package fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentMapper. It stores only the provider, so the Application is not
 * requested until get() runs.
 */
public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  private final Provider<Application> applicationProvider;

  public PaymentMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PaymentMapper get() {
    // Builds a new PaymentMapper on every call, and nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static PaymentMapper_Factory create(Provider<Application> applicationProvider) {
    return new PaymentMapper_Factory(applicationProvider);
  }

  public static PaymentMapper newInstance(Application application) {
    return new PaymentMapper(application);
  }
}
