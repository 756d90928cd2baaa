package com.velbemex.mmter.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() asks the provider on every call and wraps the result in a new repository.
 */
public final class SharedPreferencesRecentStationRepository_Factory implements Factory<SharedPreferencesRecentStationRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesRecentStationRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesRecentStationRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static helpers for generated code; newInstance skips the provider.
   */
  public static SharedPreferencesRecentStationRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesRecentStationRepository_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesRecentStationRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesRecentStationRepository(sharedPreferences);
  }
}
