package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.container.NfcCheckContainerAvailabilityUseCase;
import com.quavinia.sdknfccommon.core.domain.container.NfcContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcCheckContainerAvailabilityUseCase from three dependencies through
 * NfcCoreUseCaseModule. The NfcGetAidUseCase arrives through a provider, like the two
 * repositories, so this factory does not depend on how that use case is built.
 */
public final class NfcCoreUseCaseModule_ProvideNfcCheckContainerAvailabilityUseCaseFactory implements Factory<NfcCheckContainerAvailabilityUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcContainerRepository> nfcContainerRepositoryProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcCheckContainerAvailabilityUseCaseFactory(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcContainerRepository> nfcContainerRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.module = module;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcContainerRepositoryProvider = nfcContainerRepositoryProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  @Override
  public NfcCheckContainerAvailabilityUseCase get() {
    // All three providers are asked on every call, in order: AID use case, container repository,
    // agent repository. A throwing provider stops the later ones and the module call.
    return provideNfcCheckContainerAvailabilityUseCase(module, nfcGetAidUseCaseProvider.get(), nfcContainerRepositoryProvider.get(), nfcAgentRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcCheckContainerAvailabilityUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcContainerRepository> nfcContainerRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcCheckContainerAvailabilityUseCaseFactory(module, nfcGetAidUseCaseProvider, nfcContainerRepositoryProvider, nfcAgentRepositoryProvider);
  }

  /**
   * Static so a caller that already holds the instances can skip the providers. The non-null rule
   * still applies.
   */
  public static NfcCheckContainerAvailabilityUseCase provideNfcCheckContainerAvailabilityUseCase(
      NfcCoreUseCaseModule instance, NfcGetAidUseCase nfcGetAidUseCase,
      NfcContainerRepository nfcContainerRepository, NfcAgentRepository nfcAgentRepository) {
    return Preconditions.checkNotNull(instance.provideNfcCheckContainerAvailabilityUseCase(nfcGetAidUseCase, nfcContainerRepository, nfcAgentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
