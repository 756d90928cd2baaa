package com.velbemex.mmter.ui.paymentmeans;

import com.velbemex.mmter.domain.v2.AccountClientV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PaymentMeansManager. Any sharing comes from the binding's scope, not
 * from this factory.
 */
public final class PaymentMeansManager_Factory implements Factory<PaymentMeansManager> {
  private final Provider<AccountClientV2> mAccountClientProvider;

  public PaymentMeansManager_Factory(Provider<AccountClientV2> mAccountClientProvider) {
    this.mAccountClientProvider = mAccountClientProvider;
  }

  @Override
  public PaymentMeansManager get() {
    return newInstance(mAccountClientProvider.get());
  }

  public static PaymentMeansManager_Factory create(
      Provider<AccountClientV2> mAccountClientProvider) {
    return new PaymentMeansManager_Factory(mAccountClientProvider);
  }

  /**
   * Builds the manager from a client the caller already holds, without a provider.
   */
  public static PaymentMeansManager newInstance(AccountClientV2 mAccountClient) {
    return new PaymentMeansManager(mAccountClient);
  }
}
