package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetAidUseCase from NfcBoxConfig through NfcCoreUseCaseModule. NfcBoxConfig is fetched
 * from its provider on every get().
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory implements Factory<NfcGetAidUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcBoxConfig> nfcBoxConfigProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    this.module = module;
    this.nfcBoxConfigProvider = nfcBoxConfigProvider;
  }

  @Override
  public NfcGetAidUseCase get() {
    return provideNfcGetAidUseCase(module, nfcBoxConfigProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory(module, nfcBoxConfigProvider);
  }

  public static NfcGetAidUseCase provideNfcGetAidUseCase(NfcCoreUseCaseModule instance,
      NfcBoxConfig nfcBoxConfig) {
    // A null from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcGetAidUseCase(nfcBoxConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
