package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcCheckNfcEligibilityUseCase from NfcEligibilityRepository through NfcCoreUseCaseModule.
 * It holds the provider, not the repository, so the repository is resolved only when get() runs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory implements Factory<NfcCheckNfcEligibilityUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    this.module = module;
    this.nfcEligibilityRepositoryProvider = nfcEligibilityRepositoryProvider;
  }

  @Override
  public NfcCheckNfcEligibilityUseCase get() {
    return provideNfcCheckNfcEligibilityUseCase(module, nfcEligibilityRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcEligibilityRepository> nfcEligibilityRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory(module, nfcEligibilityRepositoryProvider);
  }

  public static NfcCheckNfcEligibilityUseCase provideNfcCheckNfcEligibilityUseCase(
      NfcCoreUseCaseModule instance, NfcEligibilityRepository nfcEligibilityRepository) {
    // The module method must not return null. If it does, Preconditions.checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNfcCheckNfcEligibilityUseCase(nfcEligibilityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
