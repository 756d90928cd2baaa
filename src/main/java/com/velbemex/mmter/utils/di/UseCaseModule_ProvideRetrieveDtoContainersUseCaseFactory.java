package com.velbemex.mmter.utils.di;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Combines NFC card, agent and AID access with the session to build RetrieveDtoContainersUseCase.
 * All four come from providers, so none is created until get() runs.
 */
public final class UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory implements Factory<RetrieveDtoContainersUseCase> {
  private final UseCaseModule module;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keep the order card, agent, AID, session in step with create() and the module method. Because
   * the types differ, a swap fails to compile instead of miswiring.
   */
  public UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory(UseCaseModule module,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public RetrieveDtoContainersUseCase get() {
    // Each call resolves all four providers before delegating. A failing provider stops the call
    // before the module is reached.
    return provideRetrieveDtoContainersUseCase(module, nfcCardRepositoryProvider.get(), nfcAgentRepositoryProvider.get(), nfcGetAidUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory create(UseCaseModule module,
      Provider<NfcCardRepository> nfcCardRepositoryProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory(module, nfcCardRepositoryProvider, nfcAgentRepositoryProvider, nfcGetAidUseCaseProvider, sessionManagerProvider);
  }

  public static RetrieveDtoContainersUseCase provideRetrieveDtoContainersUseCase(UseCaseModule instance,
      NfcCardRepository nfcCardRepository, NfcAgentRepository nfcAgentRepository,
      NfcGetAidUseCase nfcGetAidUseCase, SessionManager sessionManager) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrieveDtoContainersUseCase(nfcCardRepository, nfcAgentRepository, nfcGetAidUseCase, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
