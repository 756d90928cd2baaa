package com.velbemex.mmter.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() call yields a fresh repository built from whatever the provider
 * returns.
 */
public final class SharedPreferencesOwnerRepository_Factory implements Factory<SharedPreferencesOwnerRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesOwnerRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesOwnerRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static helpers for generated code; newInstance bypasses the provider.
   */
  public static SharedPreferencesOwnerRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesOwnerRepository_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesOwnerRepository newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesOwnerRepository(sharedPreferences);
  }
}
