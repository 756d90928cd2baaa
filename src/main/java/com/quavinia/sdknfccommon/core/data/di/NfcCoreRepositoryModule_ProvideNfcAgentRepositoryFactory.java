package com.quavinia.sdknfccommon.core.data.di;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcAgentRepository built on the INfcTicketing client. Nothing is cached here, so each
 * get() calls the module again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory implements Factory<NfcAgentRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  public NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory(NfcCoreRepositoryModule module,
      Provider<INfcTicketing> nfcTicketingProvider) {
    this.module = module;
    this.nfcTicketingProvider = nfcTicketingProvider;
  }

  @Override
  public NfcAgentRepository get() {
    // The ticketing provider is queried on every call, so whether the client is shared depends on
    // how that provider is scoped.
    return provideNfcAgentRepository(module, nfcTicketingProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory(module, nfcTicketingProvider);
  }

  public static NfcAgentRepository provideNfcAgentRepository(NfcCoreRepositoryModule instance,
      INfcTicketing nfcTicketing) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNull(instance.provideNfcAgentRepository(nfcTicketing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
