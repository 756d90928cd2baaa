package com.quavinia.sdknfccommon.core.data.di;

import android.nfc.NfcAdapter;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory implements Factory<NfcEligibilityRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  private final Provider<NfcAdapter> nfcAdapterProvider;

  public NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider,
      Provider<NfcAdapter> nfcAdapterProvider) {
    this.module = module;
    this.nfcTicketingProvider = nfcTicketingProvider;
    this.nfcAdapterProvider = nfcAdapterProvider;
  }

  @Override
  public NfcEligibilityRepository get() {
    // The ticketing client is resolved before the adapter. The adapter may be null, because its
    // provider never checks, so the module method receives null on such devices.
    return provideNfcEligibilityRepository(module, nfcTicketingProvider.get(), nfcAdapterProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<INfcTicketing> nfcTicketingProvider,
      Provider<NfcAdapter> nfcAdapterProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory(module, nfcTicketingProvider, nfcAdapterProvider);
  }

  public static NfcEligibilityRepository provideNfcEligibilityRepository(
      NfcCoreRepositoryModule instance, INfcTicketing nfcTicketing, NfcAdapter nfcAdapter) {
    // Only the returned repository is null-checked. A null NfcAdapter argument is passed through
    // without complaint.
    return Preconditions.checkNotNull(instance.provideNfcEligibilityRepository(nfcTicketing, nfcAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
