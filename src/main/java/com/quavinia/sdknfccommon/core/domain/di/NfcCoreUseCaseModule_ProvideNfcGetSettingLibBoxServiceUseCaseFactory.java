package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxServiceUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides NfcGetSettingLibBoxServiceUseCase. Like the LibBox env factory, it depends only on
 * NfcSettingsRepository.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxServiceUseCaseFactory implements Factory<NfcGetSettingLibBoxServiceUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxServiceUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcGetSettingLibBoxServiceUseCase get() {
    // The module method runs on each get(). Nothing is stored in this factory.
    return provideNfcGetSettingLibBoxServiceUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxServiceUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxServiceUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcGetSettingLibBoxServiceUseCase provideNfcGetSettingLibBoxServiceUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // Static, for callers that already hold the repository. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcGetSettingLibBoxServiceUseCase(nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
