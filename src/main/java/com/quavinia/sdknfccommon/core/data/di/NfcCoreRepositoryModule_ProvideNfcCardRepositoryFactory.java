package com.quavinia.sdknfccommon.core.data.di;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcCardRepository built on the shared INfcTicketing client. This factory keeps no
 * instance, so each get() calls the module again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory implements Factory<NfcCardRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  public NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory(NfcCoreRepositoryModule module,
      Provider<INfcTicketing> nfcTicketingProvider) {
    this.module = module;
    this.nfcTicketingProvider = nfcTicketingProvider;
  }

  @Override
  public NfcCardRepository get() {
    // The ticketing provider is asked on every call, so the reuse of that client follows its own
    // provider's scoping.
    return provideNfcCardRepository(module, nfcTicketingProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory(module, nfcTicketingProvider);
  }

  public static NfcCardRepository provideNfcCardRepository(NfcCoreRepositoryModule instance,
      INfcTicketing nfcTicketing) {
    // If the module returns null, this throws NullPointerException instead of passing null to
    // consumers.
    return Preconditions.checkNotNull(instance.provideNfcCardRepository(nfcTicketing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
