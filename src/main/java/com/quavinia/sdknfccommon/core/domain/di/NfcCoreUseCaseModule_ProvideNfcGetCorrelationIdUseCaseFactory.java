package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetCorrelationIdUseCase from the correlation-id repository and NfcBoxConfig. Both come
 * through providers and are read only when get() runs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory implements Factory<NfcGetCorrelationIdUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider;

  private final Provider<NfcBoxConfig> nfcBoxConfigProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    this.module = module;
    this.nfcCorrelationIdRepositoryProvider = nfcCorrelationIdRepositoryProvider;
    this.nfcBoxConfigProvider = nfcBoxConfigProvider;
  }

  @Override
  public NfcGetCorrelationIdUseCase get() {
    // NfcBoxConfig is read from its provider on each call, so the use case receives whatever that
    // provider returns at that moment.
    return provideNfcGetCorrelationIdUseCase(module, nfcCorrelationIdRepositoryProvider.get(), nfcBoxConfigProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory(module, nfcCorrelationIdRepositoryProvider, nfcBoxConfigProvider);
  }

  public static NfcGetCorrelationIdUseCase provideNfcGetCorrelationIdUseCase(
      NfcCoreUseCaseModule instance, NfcCorrelationIdRepository nfcCorrelationIdRepository,
      NfcBoxConfig nfcBoxConfig) {
    // Static, so a caller that already holds both dependencies can build the use case without a
    // factory. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcGetCorrelationIdUseCase(nfcCorrelationIdRepository, nfcBoxConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
