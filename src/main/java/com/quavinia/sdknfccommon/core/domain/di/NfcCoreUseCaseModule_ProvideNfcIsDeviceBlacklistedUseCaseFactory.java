package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcIsDeviceBlacklistedUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcIsDeviceBlacklistedUseCase from a blacklist-devices repository provider.
 */
public final class NfcCoreUseCaseModule_ProvideNfcIsDeviceBlacklistedUseCaseFactory implements Factory<NfcIsDeviceBlacklistedUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcIsDeviceBlacklistedUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider) {
    this.module = module;
    this.nfcBlacklistDevicesRepositoryProvider = nfcBlacklistDevicesRepositoryProvider;
  }

  /**
   * The repository is resolved per call. Whether callers share one use case depends on the module
   * and the binding scope, not on this class.
   */
  @Override
  public NfcIsDeviceBlacklistedUseCase get() {
    return provideNfcIsDeviceBlacklistedUseCase(module, nfcBlacklistDevicesRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcIsDeviceBlacklistedUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcBlacklistDevicesRepository> nfcBlacklistDevicesRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcIsDeviceBlacklistedUseCaseFactory(module, nfcBlacklistDevicesRepositoryProvider);
  }

  /**
   * Passes the repository straight to the module. A null result raises NullPointerException with
   * the message below.
   */
  public static NfcIsDeviceBlacklistedUseCase provideNfcIsDeviceBlacklistedUseCase(
      NfcCoreUseCaseModule instance,
      NfcBlacklistDevicesRepository nfcBlacklistDevicesRepository) {
    return Preconditions.checkNotNull(instance.provideNfcIsDeviceBlacklistedUseCase(nfcBlacklistDevicesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
