package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcErrorRepository from the Application alone. No instance is held here, so each get()
 * calls the module method again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory implements Factory<NfcErrorRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory(NfcCoreRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcErrorRepository get() {
    // The Application is fetched per call and handed to the static helper.
    return provideNfcErrorRepository(module, applicationProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory(module, applicationProvider);
  }

  public static NfcErrorRepository provideNfcErrorRepository(NfcCoreRepositoryModule instance,
      Application application) {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideNfcErrorRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
