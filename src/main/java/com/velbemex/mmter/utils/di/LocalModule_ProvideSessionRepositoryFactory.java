package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.domain.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SessionRepository through LocalModule. It caches nothing, so every get() call makes a
 * new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideSessionRepositoryFactory(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionRepository get() {
    // The SharedPreferences dependency is resolved at each get() call, never at construction.
    return provideSessionRepository(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideSessionRepositoryFactory create(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideSessionRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static SessionRepository provideSessionRepository(LocalModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideSessionRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
