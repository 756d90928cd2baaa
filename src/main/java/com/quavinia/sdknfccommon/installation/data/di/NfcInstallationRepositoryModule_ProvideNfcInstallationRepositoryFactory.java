package com.quavinia.sdknfccommon.installation.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the repository by passing the application from its provider to the module. Nothing is
 * cached, so every get() returns whatever the module produces on that call.
 */
public final class NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory implements Factory<NfcInstallationRepository> {
  private final NfcInstallationRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory(
      NfcInstallationRepositoryModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcInstallationRepository get() {
    return provideNfcInstallationRepository(module, applicationProvider.get());
  }

  public static NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory create(
      NfcInstallationRepositoryModule module, Provider<Application> applicationProvider) {
    return new NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory(module, applicationProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below, so callers never
   * receive null.
   */
  public static NfcInstallationRepository provideNfcInstallationRepository(
      NfcInstallationRepositoryModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideNfcInstallationRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
