package com.quavinia.nfc.box.client.core.interactor;

import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CardletInteractor instances. Each get() builds a new one from whatever the provider
 * currently returns.
 */
public final class CardletInteractor_Factory implements Factory<CardletInteractor> {
  private final Provider<ISmartCardManagerMobile> smartCardManagerProvider;

  public CardletInteractor_Factory(Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    this.smartCardManagerProvider = smartCardManagerProvider;
  }

  public static CardletInteractor_Factory create(
      Provider<ISmartCardManagerMobile> smartCardManagerProvider) {
    return new CardletInteractor_Factory(smartCardManagerProvider);
  }

  /**
   * Lets callers build an instance directly without going through any provider.
   */
  public static CardletInteractor newInstance(ISmartCardManagerMobile smartCardManager) {
    return new CardletInteractor(smartCardManager);
  }

  @Override
  public CardletInteractor get() {
    return newInstance(smartCardManagerProvider.get());
  }
}
