package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxServiceUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One of several factories fed by NfcSettingsRepository. Each one asks the provider independently
 * on every get(), so sharing depends only on the provider.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxServiceUseCaseFactory implements Factory<NfcSaveSettingLibBoxServiceUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxServiceUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcSaveSettingLibBoxServiceUseCase get() {
    return provideNfcSaveSettingLibBoxServiceUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It does not check either argument, so nulls surface
   * only at get().
   */
  public static NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxServiceUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxServiceUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcSaveSettingLibBoxServiceUseCase provideNfcSaveSettingLibBoxServiceUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // A null from the module triggers NullPointerException with the fixed message below.
    return Preconditions.checkNotNull(instance.provideNfcSaveSettingLibBoxServiceUseCase(nfcSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
