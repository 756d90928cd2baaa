package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdGetSettingMpdEnvUseCase from MpdSettingsRepository. The provider is held unresolved
 * until get() is called.
 */
public final class MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory implements Factory<MpdGetSettingMpdEnvUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider) {
    this.module = module;
    this.mpdSettingsRepositoryProvider = mpdSettingsRepositoryProvider;
  }

  @Override
  public MpdGetSettingMpdEnvUseCase get() {
    // Each call asks the provider for a repository and builds the use case through the module
    // again. No instance is cached here.
    return provideMpdGetSettingMpdEnvUseCase(module, mpdSettingsRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory create(
      MpdUseCaseModule module, Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory(module, mpdSettingsRepositoryProvider);
  }

  public static MpdGetSettingMpdEnvUseCase provideMpdGetSettingMpdEnvUseCase(
      MpdUseCaseModule instance, MpdSettingsRepository mpdSettingsRepository) {
    // Static entry point for callers that already hold a repository. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideMpdGetSettingMpdEnvUseCase(mpdSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
