package com.quavinia.sdknfccommon.core.data.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcCorrelationIdRepository from the Application only. This factory caches nothing, so
 * every get() calls the module again.
 */
public final class NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory implements Factory<NfcCorrelationIdRepository> {
  private final NfcCoreRepositoryModule module;

  private final Provider<Application> applicationProvider;

  public NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NfcCorrelationIdRepository get() {
    // The Application provider is queried per call rather than captured once at construction.
    return provideNfcCorrelationIdRepository(module, applicationProvider.get());
  }

  public static NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory create(
      NfcCoreRepositoryModule module, Provider<Application> applicationProvider) {
    return new NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory(module, applicationProvider);
  }

  public static NfcCorrelationIdRepository provideNfcCorrelationIdRepository(
      NfcCoreRepositoryModule instance, Application application) {
    // If the module returns null, this fails with NullPointerException rather than handing null to
    // callers.
    return Preconditions.checkNotNull(instance.provideNfcCorrelationIdRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
