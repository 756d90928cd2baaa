package com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor;

import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new ServicesInfoInteractor on each get(). A factory with the same name also exists in
 * the interactor package, so imports must pick the intended one.
 */
public final class ServicesInfoInteractor_Factory implements Factory<ServicesInfoInteractor> {
  private final Provider<ICardInfoManager> cardInfoManagerProvider;

  public ServicesInfoInteractor_Factory(Provider<ICardInfoManager> cardInfoManagerProvider) {
    this.cardInfoManagerProvider = cardInfoManagerProvider;
  }

  @Override
  public ServicesInfoInteractor get() {
    return newInstance(cardInfoManagerProvider.get());
  }

  public static ServicesInfoInteractor_Factory create(Provider<ICardInfoManager> cardInfoManagerProvider) {
    return new ServicesInfoInteractor_Factory(cardInfoManagerProvider);
  }

  public static ServicesInfoInteractor newInstance(ICardInfoManager cardInfoManager) {
    return new ServicesInfoInteractor(cardInfoManager);
  }
}
