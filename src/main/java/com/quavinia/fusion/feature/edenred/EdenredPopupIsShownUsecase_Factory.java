package com.quavinia.fusion.feature.edenred;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new EdenredPopupIsShownUsecase from the preferences the
 * provider returns at that moment, so nothing is cached between calls.
 */
@DaggerGenerated
public final class EdenredPopupIsShownUsecase_Factory implements Factory<EdenredPopupIsShownUsecase> {
  private final Provider<EdenredPreferences> preferencesProvider;

  public EdenredPopupIsShownUsecase_Factory(Provider<EdenredPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EdenredPopupIsShownUsecase get() {
    return newInstance(preferencesProvider.get());
  }

  public static EdenredPopupIsShownUsecase_Factory create(
      Provider<EdenredPreferences> preferencesProvider) {
    return new EdenredPopupIsShownUsecase_Factory(preferencesProvider);
  }

  /**
   * Static entry point that generated components call directly when they already hold the
   * preferences instance.
   */
  public static EdenredPopupIsShownUsecase newInstance(EdenredPreferences preferences) {
    return new EdenredPopupIsShownUsecase(preferences);
  }
}
