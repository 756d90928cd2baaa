package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcGetBlacklistDevicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetBlacklistDevicesUseCase from NfcBlacklistDevicesRepository through
 * NfcCoreUseCaseModule. No instance is kept, so each repeated get() invokes the module method.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetBlacklistDevicesUseCaseFactory implements Factory<NfcGetBlacklistDevicesUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetBlacklistDevicesUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider) {
    this.module = module;
    this.nfcBlacklistDevicesRepositoryProvider = nfcBlacklistDevicesRepositoryProvider;
  }

  @Override
  public NfcGetBlacklistDevicesUseCase get() {
    // The repository provider is queried on each call, before the module method runs.
    return provideNfcGetBlacklistDevicesUseCase(module, nfcBlacklistDevicesRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetBlacklistDevicesUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetBlacklistDevicesUseCaseFactory(module, nfcBlacklistDevicesRepositoryProvider);
  }

  public static NfcGetBlacklistDevicesUseCase provideNfcGetBlacklistDevicesUseCase(
      NfcCoreUseCaseModule instance, NfcBlacklistDevicesRepository nfcBlacklistDevicesRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNfcGetBlacklistDevicesUseCase(nfcBlacklistDevicesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
