package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcHasDeviceNfcUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcHasDeviceNfcUseCase from an eligibility repository provider. The same repository
 * type also feeds the IsEnabled factory.
 */
public final class NfcCoreUseCaseModule_ProvideNfcHasDeviceNfcUseCaseFactory implements Factory<NfcHasDeviceNfcUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcHasDeviceNfcUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    this.module = module;
    this.nfcEligibilityRepositoryProvider = nfcEligibilityRepositoryProvider;
  }

  /**
   * The repository is requested only here, never in the constructor.
   */
  @Override
  public NfcHasDeviceNfcUseCase get() {
    return provideNfcHasDeviceNfcUseCase(module, nfcEligibilityRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcHasDeviceNfcUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcHasDeviceNfcUseCaseFactory(module, nfcEligibilityRepositoryProvider);
  }

  /**
   * A null from the module raises NullPointerException. A null module instance fails on the call
   * itself, before that check.
   */
  public static NfcHasDeviceNfcUseCase provideNfcHasDeviceNfcUseCase(NfcCoreUseCaseModule instance,
      NfcEligibilityRepository nfcEligibilityRepository) {
    return Preconditions.checkNotNull(instance.provideNfcHasDeviceNfcUseCase(nfcEligibilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
