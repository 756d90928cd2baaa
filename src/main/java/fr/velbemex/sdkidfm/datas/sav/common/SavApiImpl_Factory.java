package fr.velbemex.sdkidfm.datas.sav.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SavApiImpl. It wraps whatever SavService the provider returns, obtained
 * afresh at each get().
 */
public final class SavApiImpl_Factory implements Factory<SavApiImpl> {
  private final Provider<SavService> savServiceProvider;

  public SavApiImpl_Factory(Provider<SavService> savServiceProvider) {
    this.savServiceProvider = savServiceProvider;
  }

  @Override
  public SavApiImpl get() {
    return newInstance(savServiceProvider.get());
  }

  public static SavApiImpl_Factory create(Provider<SavService> savServiceProvider) {
    return new SavApiImpl_Factory(savServiceProvider);
  }

  public static SavApiImpl newInstance(SavService savService) {
    return new SavApiImpl(savService);
  }
}
