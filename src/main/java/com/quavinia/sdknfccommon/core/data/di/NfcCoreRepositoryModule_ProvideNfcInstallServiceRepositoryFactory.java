package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcInstallServiceRepository, which needs both the Application and the INfcTicketing
 * client. This factory caches nothing, so every get() calls the module again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory implements Factory<NfcInstallServiceRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<INfcTicketing> nfcTicketingProvider;

  public NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider,
      Provider<INfcTicketing> nfcTicketingProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcTicketingProvider = nfcTicketingProvider;
  }

  @Override
  public NfcInstallServiceRepository get() {
    // The Application is resolved first, then the ticketing client, which itself resolves the
    // Application and the settings repository.
    return provideNfcInstallServiceRepository(module, applicationProvider.get(), nfcTicketingProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider,
      Provider<INfcTicketing> nfcTicketingProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory(module, applicationProvider, nfcTicketingProvider);
  }

  public static NfcInstallServiceRepository provideNfcInstallServiceRepository(
      NfcCoreRepositoryModule instance, Application application, INfcTicketing nfcTicketing) {
    // If the module returns null, this throws NullPointerException rather than returning it.
    return Preconditions.checkNotNull(instance.provideNfcInstallServiceRepository(application, nfcTicketing), "Cannot return null from a non-@Nullable @Provides method");
  }
}
