package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the use case that saves the auto-materialize-after-payment flag. It holds only the
 * module and a repository provider, never a built use case.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory implements Factory<NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase get() {
    // The provider is resolved on each call, so repeated get() calls may see different
    // repositories if that provider is unscoped.
    return provideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase provideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // The module method must not return null. Returning null throws NullPointerException here with
    // the message below.
    return Preconditions.checkNotNull(instance.provideNfcSaveSettingNfcAutoMaterializeAfterPaymentEnabledUseCase(nfcSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
