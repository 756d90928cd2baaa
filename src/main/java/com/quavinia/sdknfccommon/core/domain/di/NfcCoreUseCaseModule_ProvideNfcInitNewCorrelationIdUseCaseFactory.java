package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcInitNewCorrelationIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcInitNewCorrelationIdUseCase from two providers: the correlation-id repository and
 * the box configuration.
 */
public final class NfcCoreUseCaseModule_ProvideNfcInitNewCorrelationIdUseCaseFactory implements Factory<NfcInitNewCorrelationIdUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider;

  private final Provider<NfcBoxConfig> nfcBoxConfigProvider;

  public NfcCoreUseCaseModule_ProvideNfcInitNewCorrelationIdUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    this.module = module;
    this.nfcCorrelationIdRepositoryProvider = nfcCorrelationIdRepositoryProvider;
    this.nfcBoxConfigProvider = nfcBoxConfigProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository provider is resolved before the
   * config provider on every call. Neither value is cached.
   */
  @Override
  public NfcInitNewCorrelationIdUseCase get() {
    return provideNfcInitNewCorrelationIdUseCase(module, nfcCorrelationIdRepositoryProvider.get(), nfcBoxConfigProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcInitNewCorrelationIdUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcCorrelationIdRepository> nfcCorrelationIdRepositoryProvider,
      Provider<NfcBoxConfig> nfcBoxConfigProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcInitNewCorrelationIdUseCaseFactory(module, nfcCorrelationIdRepositoryProvider, nfcBoxConfigProvider);
  }

  /**
   * The argument order matches the module method: repository first, then NfcBoxConfig. Because the
   * types differ, a swap is a compile error rather than a silent mix-up.
   */
  public static NfcInitNewCorrelationIdUseCase provideNfcInitNewCorrelationIdUseCase(
      NfcCoreUseCaseModule instance, NfcCorrelationIdRepository nfcCorrelationIdRepository,
      NfcBoxConfig nfcBoxConfig) {
    return Preconditions.checkNotNull(instance.provideNfcInitNewCorrelationIdUseCase(nfcCorrelationIdRepository, nfcBoxConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
