package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides NfcGetSettingNfcAgentStoreEnvUseCase from NfcSettingsRepository only.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory implements Factory<NfcGetSettingNfcAgentStoreEnvUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcGetSettingNfcAgentStoreEnvUseCase get() {
    // Each get() queries the repository provider again, so no use case instance is kept here
    // between calls.
    return provideNfcGetSettingNfcAgentStoreEnvUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcGetSettingNfcAgentStoreEnvUseCase provideNfcGetSettingNfcAgentStoreEnvUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // Throws NullPointerException with the shown message if the module returns null, so callers
    // never receive a null use case.
    return Preconditions.checkNotNull(instance.provideNfcGetSettingNfcAgentStoreEnvUseCase(nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
