package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcIsNfcEnabledUseCase from the same eligibility repository type used by the
 * has-device-NFC factory.
 */
public final class NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory implements Factory<NfcIsNfcEnabledUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    this.module = module;
    this.nfcEligibilityRepositoryProvider = nfcEligibilityRepositoryProvider;
  }

  /**
   * The repository is resolved on each call, not at construction.
   */
  @Override
  public NfcIsNfcEnabledUseCase get() {
    return provideNfcIsEnabledUseCase(module, nfcEligibilityRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory(module, nfcEligibilityRepositoryProvider);
  }

  /**
   * Delegates to the module's provideNfcIsEnabledUseCase and rejects a null result with
   * NullPointerException.
   */
  public static NfcIsNfcEnabledUseCase provideNfcIsEnabledUseCase(NfcCoreUseCaseModule instance,
      NfcEligibilityRepository nfcEligibilityRepository) {
    return Preconditions.checkNotNull(instance.provideNfcIsEnabledUseCase(nfcEligibilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
