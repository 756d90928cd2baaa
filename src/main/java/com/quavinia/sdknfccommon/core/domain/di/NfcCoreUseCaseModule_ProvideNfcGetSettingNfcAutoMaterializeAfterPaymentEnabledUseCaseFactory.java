package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the auto-materialize-after-payment setting use case by delegating to the module. It
 * holds providers rather than instances, so building this factory creates no repository.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory implements Factory<NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  /**
   * Each call pulls a repository from the provider and calls the module again. No result is kept
   * here.
   */
  @Override
  public NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase get() {
    return provideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase provideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNfcGetSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(nfcSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
