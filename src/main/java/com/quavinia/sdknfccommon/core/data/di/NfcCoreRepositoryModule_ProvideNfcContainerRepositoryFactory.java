package com.quavinia.sdknfccommon.core.data.di;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.container.NfcContainerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcContainerRepository using INfcTicketing. Nothing is cached here, so each get() calls
 * the module method again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcContainerRepositoryFactory implements Factory<NfcContainerRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  public NfcCoreRepositoryModule_ProvideNfcContainerRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider) {
    this.module = module;
    this.nfcTicketingProvider = nfcTicketingProvider;
  }

  @Override
  public NfcContainerRepository get() {
    // INfcTicketing is resolved on each call. Building that client in turn pulls the Application
    // and the settings repository.
    return provideNfcContainerRepository(module, nfcTicketingProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcContainerRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcContainerRepositoryFactory(module, nfcTicketingProvider);
  }

  public static NfcContainerRepository provideNfcContainerRepository(NfcCoreRepositoryModule instance,
      INfcTicketing nfcTicketing) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNfcContainerRepository(nfcTicketing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
