package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the LibBox environment setting use case from NfcSettingsRepository. No instance is stored
 * between calls.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory implements Factory<NfcSaveSettingLibBoxEnvUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcSaveSettingLibBoxEnvUseCase get() {
    // The repository is fetched before the module method runs, so a provider that throws fails
    // before any use case is built.
    return provideNfcSaveSettingLibBoxEnvUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcSaveSettingLibBoxEnvUseCase provideNfcSaveSettingLibBoxEnvUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // A null result from the module is turned into NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideNfcSaveSettingLibBoxEnvUseCase(nfcSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
