package com.velbemex.mmter.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() call builds a new repository from the provider's current result.
 */
public final class SharedPreferencesSessionRepository_Factory implements Factory<SharedPreferencesSessionRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesSessionRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesSessionRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  /**
   * Static helpers for generated code; newInstance bypasses the provider.
   */
  public static SharedPreferencesSessionRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesSessionRepository_Factory(sharedPreferencesProvider);
  }

  public static SharedPreferencesSessionRepository newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesSessionRepository(sharedPreferences);
  }
}
