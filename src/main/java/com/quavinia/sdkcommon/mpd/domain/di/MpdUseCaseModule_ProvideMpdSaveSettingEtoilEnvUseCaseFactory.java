package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdSaveSettingEtoilEnvUseCase. It takes the same settings repository type as the
 * matching get-setting use case.
 */
public final class MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory implements Factory<MpdSaveSettingEtoilEnvUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider) {
    this.module = module;
    this.mdpSettingsRepositoryProvider = mdpSettingsRepositoryProvider;
  }

  @Override
  public MpdSaveSettingEtoilEnvUseCase get() {
    // The repository provider and the module method run on every call. This factory keeps no state
    // beyond its two constructor arguments.
    return provideMpdSaveSettingEtoilEnvUseCase(module, mdpSettingsRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory create(
      MpdUseCaseModule module, Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory(module, mdpSettingsRepositoryProvider);
  }

  public static MpdSaveSettingEtoilEnvUseCase provideMpdSaveSettingEtoilEnvUseCase(
      MpdUseCaseModule instance, MpdSettingsRepository mdpSettingsRepository) {
    // Throws NullPointerException with this message if the module returns null, so no null save
    // use case reaches callers.
    return Preconditions.checkNotNull(instance.provideMpdSaveSettingEtoilEnvUseCase(mdpSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
