package com.velbemex.mmter.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() asks the provider on every call and always returns a new repository
 * instance.
 */
public final class SharedPreferencesCustomDimensionRepository_Factory implements Factory<SharedPreferencesCustomDimensionRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesCustomDimensionRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesCustomDimensionRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static helpers for generated code; newInstance takes the preferences directly, bypassing the
   * provider.
   */
  public static SharedPreferencesCustomDimensionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesCustomDimensionRepository_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesCustomDimensionRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new SharedPreferencesCustomDimensionRepository(sharedPreferences);
  }
}
