package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetSettingLibBoxEnvUseCase from NfcSettingsRepository alone. The other two settings
 * factories take the same repository type.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory implements Factory<NfcGetSettingLibBoxEnvUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcGetSettingLibBoxEnvUseCase get() {
    // Gets the repository on every call and passes it straight to the module.
    return provideNfcGetSettingLibBoxEnvUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcGetSettingLibBoxEnvUseCase provideNfcGetSettingLibBoxEnvUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNfcGetSettingLibBoxEnvUseCase(nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
