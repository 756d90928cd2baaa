package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcBindToAgentUseCase through NfcCoreUseCaseModule. No built instance is kept, so each
 * get() runs the module method again.
 */
public final class NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory implements Factory<NfcBindToAgentUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.module = module;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  @Override
  public NfcBindToAgentUseCase get() {
    return provideNfcBindToAgentUseCase(module, nfcAgentRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory(module, nfcAgentRepositoryProvider);
  }

  /**
   * Static so it can be called without a provider. A null from the module method throws
   * NullPointerException with the given message instead of being returned.
   */
  public static NfcBindToAgentUseCase provideNfcBindToAgentUseCase(NfcCoreUseCaseModule instance,
      NfcAgentRepository nfcAgentRepository) {
    return Preconditions.checkNotNull(instance.provideNfcBindToAgentUseCase(nfcAgentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
