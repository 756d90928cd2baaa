package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the agent store environment setting use case. Every get() yields whatever the module
 * method returns for a freshly obtained repository.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory implements Factory<NfcSaveSettingNfcAgentStoreEnvUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcSaveSettingNfcAgentStoreEnvUseCase get() {
    return provideNfcSaveSettingNfcAgentStoreEnvUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  /**
   * Performs no validation. A null provider causes NullPointerException on the first get(), not
   * here.
   */
  public static NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcSaveSettingNfcAgentStoreEnvUseCase provideNfcSaveSettingNfcAgentStoreEnvUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // This is static, so it also serves callers that bypass the factory. Either way a null module
    // result ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcSaveSettingNfcAgentStoreEnvUseCase(nfcSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
