package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcProductTabEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the product-tab setting use case from the module and a settings repository provider.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetSettingNfcProductTabEnabledUseCaseFactory implements Factory<NfcGetSettingNfcProductTabEnabledUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetSettingNfcProductTabEnabledUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  /**
   * Nothing is cached here. Whether callers share one use case depends on the module or the
   * binding scope.
   */
  @Override
  public NfcGetSettingNfcProductTabEnabledUseCase get() {
    return provideNfcGetSettingNfcProductTabEnabledUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetSettingNfcProductTabEnabledUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetSettingNfcProductTabEnabledUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository. It skips the provider but keeps the
   * null check.
   */
  public static NfcGetSettingNfcProductTabEnabledUseCase provideNfcGetSettingNfcProductTabEnabledUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    return Preconditions.checkNotNull(instance.provideNfcGetSettingNfcProductTabEnabledUseCase(nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
