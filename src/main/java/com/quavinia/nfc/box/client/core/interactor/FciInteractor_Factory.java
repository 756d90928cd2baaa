package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FciInteractor instances. Each get() builds a new one from the provider's current smart
 * card manager.
 */
public final class FciInteractor_Factory implements Factory<FciInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  public FciInteractor_Factory(Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
  }

  public static FciInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    return new FciInteractor_Factory(smartCardManagerProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static FciInteractor newInstance(ISmartCardManagerMobile smartCardManager) {
    return new FciInteractor(smartCardManager);
  }

  @Override
  public FciInteractor get() {
    return newInstance(smartCardManagerProvider.get());
  }
}
