package com.velbemex.mmter.utils.di;

import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;
import com.velbemex.mmter.domain.MaterializeNfcTicketUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MaterializeNfcTicketUseCase from three use cases of the sdknfccommon library:
 * materialize tickets, check agent binding, and bind to agent.
 */
public final class UseCaseModule_ProvideMaterializeNfcTicketUseCaseFactory implements Factory<MaterializeNfcTicketUseCase> {
  private final UseCaseModule module;

  private final Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider;

  private final Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider;

  private final Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider;

  /**
   * Constructor parameter order must match create() and get(). The three NFC providers have
   * different types, so a swap fails to compile rather than mixing them up.
   */
  public UseCaseModule_ProvideMaterializeNfcTicketUseCaseFactory(UseCaseModule module,
      Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider,
      Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider) {
    this.module = module;
    this.nfcMaterializeTicketsUseCaseProvider = nfcMaterializeTicketsUseCaseProvider;
    this.nfcIsAgentBoundUseCaseProvider = nfcIsAgentBoundUseCaseProvider;
    this.nfcBindToAgentUseCaseProvider = nfcBindToAgentUseCaseProvider;
  }

  @Override
  public MaterializeNfcTicketUseCase get() {
    // The providers are resolved in declaration order: materialize, is-bound, then bind. An
    // exception from one skips the ones after it.
    return provideMaterializeNfcTicketUseCase(module, nfcMaterializeTicketsUseCaseProvider.get(), nfcIsAgentBoundUseCaseProvider.get(), nfcBindToAgentUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideMaterializeNfcTicketUseCaseFactory create(UseCaseModule module,
      Provider<NfcMaterializeTicketsUseCase> nfcMaterializeTicketsUseCaseProvider,
      Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider) {
    return new UseCaseModule_ProvideMaterializeNfcTicketUseCaseFactory(module, nfcMaterializeTicketsUseCaseProvider, nfcIsAgentBoundUseCaseProvider, nfcBindToAgentUseCaseProvider);
  }

  public static MaterializeNfcTicketUseCase provideMaterializeNfcTicketUseCase(UseCaseModule instance,
      NfcMaterializeTicketsUseCase nfcMaterializeTicketsUseCase,
      NfcIsAgentBoundUseCase nfcIsAgentBoundUseCase, NfcBindToAgentUseCase nfcBindToAgentUseCase) {
    // The module must return a non-null use case. Otherwise NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.provideMaterializeNfcTicketUseCase(nfcMaterializeTicketsUseCase, nfcIsAgentBoundUseCase, nfcBindToAgentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
