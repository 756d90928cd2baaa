package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MelrodexActiveServiceInteractor on each get() from the IBillingManager the provider
 * returns. Any reuse of the manager depends on that provider.
 */
public final class MelrodexActiveServiceInteractor_Factory implements Factory<MelrodexActiveServiceInteractor> {
  private final Provider<IBillingManager> billingManagerProvider;

  public MelrodexActiveServiceInteractor_Factory(Provider<IBillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public MelrodexActiveServiceInteractor get() {
    return newInstance(billingManagerProvider.get());
  }

  public static MelrodexActiveServiceInteractor_Factory create(
      Provider<IBillingManager> billingManagerProvider) {
    return new MelrodexActiveServiceInteractor_Factory(billingManagerProvider);
  }

  public static MelrodexActiveServiceInteractor newInstance(IBillingManager billingManager) {
    return new MelrodexActiveServiceInteractor(billingManager);
  }
}
