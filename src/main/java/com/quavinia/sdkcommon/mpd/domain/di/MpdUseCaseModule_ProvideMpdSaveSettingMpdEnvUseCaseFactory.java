package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdSaveSettingMpdEnvUseCase from MpdSettingsRepository. The provider is stored at
 * construction and not called there.
 */
public final class MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory implements Factory<MpdSaveSettingMpdEnvUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider) {
    this.module = module;
    this.mpdSettingsRepositoryProvider = mpdSettingsRepositoryProvider;
  }

  @Override
  public MpdSaveSettingMpdEnvUseCase get() {
    // Each call resolves the settings repository again and builds the use case again through the
    // module, with nothing cached here.
    return provideMpdSaveSettingMpdEnvUseCase(module, mpdSettingsRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory create(
      MpdUseCaseModule module, Provider<MpdSettingsRepository> mpdSettingsRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory(module, mpdSettingsRepositoryProvider);
  }

  public static MpdSaveSettingMpdEnvUseCase provideMpdSaveSettingMpdEnvUseCase(
      MpdUseCaseModule instance, MpdSettingsRepository mpdSettingsRepository) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMpdSaveSettingMpdEnvUseCase(mpdSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
