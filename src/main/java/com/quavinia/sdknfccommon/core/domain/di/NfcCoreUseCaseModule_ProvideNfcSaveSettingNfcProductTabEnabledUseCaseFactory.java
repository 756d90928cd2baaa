package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcProductTabEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the use case saving the product tab enabled flag. The same settings repository type
 * also feeds the other settings factories.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcProductTabEnabledUseCaseFactory implements Factory<NfcSaveSettingNfcProductTabEnabledUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcProductTabEnabledUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    this.module = module;
    this.nfcSettingsRepositoryProvider = nfcSettingsRepositoryProvider;
  }

  @Override
  public NfcSaveSettingNfcProductTabEnabledUseCase get() {
    // This class applies no caching, so each call invokes the module method once with a newly
    // requested repository.
    return provideNfcSaveSettingNfcProductTabEnabledUseCase(module, nfcSettingsRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcProductTabEnabledUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSettingsRepository> nfcSettingsRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcProductTabEnabledUseCaseFactory(module, nfcSettingsRepositoryProvider);
  }

  public static NfcSaveSettingNfcProductTabEnabledUseCase provideNfcSaveSettingNfcProductTabEnabledUseCase(
      NfcCoreUseCaseModule instance, NfcSettingsRepository nfcSettingsRepository) {
    // A null return from the module is rejected with NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.provideNfcSaveSettingNfcProductTabEnabledUseCase(nfcSettingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
