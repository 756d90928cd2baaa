package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcIsAgentBoundUseCase from an agent repository provider. The install-service factory
 * takes this use case as one of its inputs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory implements Factory<NfcIsAgentBoundUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.module = module;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  /**
   * Resolves the repository on each call. Nothing is cached.
   */
  @Override
  public NfcIsAgentBoundUseCase get() {
    return provideNfcIsAgentBoundUseCase(module, nfcAgentRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory(module, nfcAgentRepositoryProvider);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static NfcIsAgentBoundUseCase provideNfcIsAgentBoundUseCase(NfcCoreUseCaseModule instance,
      NfcAgentRepository nfcAgentRepository) {
    return Preconditions.checkNotNull(instance.provideNfcIsAgentBoundUseCase(nfcAgentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
