package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcCalypsoRepository from the Application alone. No instance is kept here, so repeated
 * get() calls each reach the module method.
 */
public final class NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory implements Factory<NfcCalypsoRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory(NfcCoreRepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcCalypsoRepository get() {
    // The Application is resolved per call, and the result goes straight to the static helper.
    return provideNfcCalypsoRepository(module, applicationProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory(module, applicationProvider);
  }

  public static NfcCalypsoRepository provideNfcCalypsoRepository(NfcCoreRepositoryModule instance,
      Application application) {
    // If the module returns null, this fails immediately with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcCalypsoRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
