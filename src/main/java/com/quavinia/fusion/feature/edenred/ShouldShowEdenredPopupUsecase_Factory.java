package com.quavinia.fusion.feature.edenred;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() creates a fresh ShouldShowEdenredPopupUsecase and asks the provider
 * for the preferences anew, so scoping is decided by the provider.
 */
@DaggerGenerated
public final class ShouldShowEdenredPopupUsecase_Factory implements Factory<ShouldShowEdenredPopupUsecase> {
  private final Provider<EdenredPreferences> preferencesProvider;

  public ShouldShowEdenredPopupUsecase_Factory(Provider<EdenredPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShouldShowEdenredPopupUsecase get() {
    return newInstance(preferencesProvider.get());
  }

  public static ShouldShowEdenredPopupUsecase_Factory create(
      Provider<EdenredPreferences> preferencesProvider) {
    return new ShouldShowEdenredPopupUsecase_Factory(preferencesProvider);
  }

  /**
   * Static entry point that generated components call directly when they already hold the
   * preferences instance.
   */
  public static ShouldShowEdenredPopupUsecase newInstance(EdenredPreferences preferences) {
    return new ShouldShowEdenredPopupUsecase(preferences);
  }
}
