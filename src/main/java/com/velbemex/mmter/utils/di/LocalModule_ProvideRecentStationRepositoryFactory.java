package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.domain.RecentStationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RecentStationRepository through LocalModule. It caches nothing, so every get() call
 * makes a new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideRecentStationRepositoryFactory implements Factory<RecentStationRepository> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideRecentStationRepositoryFactory(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RecentStationRepository get() {
    // The SharedPreferences dependency is resolved at each get() call, never at construction.
    return provideRecentStationRepository(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideRecentStationRepositoryFactory create(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideRecentStationRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static RecentStationRepository provideRecentStationRepository(LocalModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideRecentStationRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
