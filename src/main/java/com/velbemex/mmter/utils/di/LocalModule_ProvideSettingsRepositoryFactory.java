package com.velbemex.mmter.utils.di;

import android.content.Context;

import com.velbemex.mmter.data.local.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a SettingsRepository from a Context through LocalModule. Each get() call makes a new
 * instance unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final LocalModule module;

  private final Provider<Context> contextProvider;

  public LocalModule_ProvideSettingsRepositoryFactory(LocalModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, contextProvider.get());
  }

  public static LocalModule_ProvideSettingsRepositoryFactory create(LocalModule module, Provider<Context> contextProvider) {
    return new LocalModule_ProvideSettingsRepositoryFactory(module, contextProvider);
  }

  public static SettingsRepository provideSettingsRepository(LocalModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideSettingsRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
