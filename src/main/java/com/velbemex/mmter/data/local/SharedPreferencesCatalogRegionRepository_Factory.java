package com.velbemex.mmter.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() asks the provider again for the preferences wrapper and builds a new
 * repository, so any reuse of instances depends on the provider and the component, not on this
 * class.
 */
public final class SharedPreferencesCatalogRegionRepository_Factory implements Factory<SharedPreferencesCatalogRegionRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesCatalogRegionRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesCatalogRegionRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static entry points used by generated component code; newInstance skips the provider entirely.
   */
  public static SharedPreferencesCatalogRegionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesCatalogRegionRepository_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesCatalogRegionRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesCatalogRegionRepository(sharedPreferences);
  }
}
