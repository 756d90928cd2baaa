package com.quavinia.sdkcommon.mpd.domain.di;

import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MpdGetSettingEtoilEnvUseCase. It depends on MpdSettingsRepository, the same type the
 * other settings use cases here consume.
 */
public final class MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory implements Factory<MpdGetSettingEtoilEnvUseCase> {
  private final MpdUseCaseModule module;

  private final Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider;

  public MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory(MpdUseCaseModule module,
      Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider) {
    this.module = module;
    this.mdpSettingsRepositoryProvider = mdpSettingsRepositoryProvider;
  }

  @Override
  public MpdGetSettingEtoilEnvUseCase get() {
    // The settings repository is resolved again on each call. Whether separate use cases share one
    // repository depends on that provider, not on this class.
    return provideMpdGetSettingEtoilEnvUseCase(module, mdpSettingsRepositoryProvider.get());
  }

  public static MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory create(
      MpdUseCaseModule module, Provider<MpdSettingsRepository> mdpSettingsRepositoryProvider) {
    return new MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory(module, mdpSettingsRepositoryProvider);
  }

  public static MpdGetSettingEtoilEnvUseCase provideMpdGetSettingEtoilEnvUseCase(
      MpdUseCaseModule instance, MpdSettingsRepository mdpSettingsRepository) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideMpdGetSettingEtoilEnvUseCase(mdpSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
