package com.quavinia.sdknfccommon.core.domain.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcCheckAgentStatusUseCase from the Application and NfcAgentRepository through
 * NfcCoreUseCaseModule. Nothing is cached here.
 */
public final class NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory implements Factory<NfcCheckAgentStatusUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcAgentRepository> nfcAgentRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<Application> applicationProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcAgentRepositoryProvider = nfcAgentRepositoryProvider;
  }

  @Override
  public NfcCheckAgentStatusUseCase get() {
    // Arguments are evaluated left to right, so the Application is fetched before the repository.
    // If either provider throws, the module method is never called.
    return provideNfcCheckAgentStatusUseCase(module, applicationProvider.get(), nfcAgentRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcAgentRepository> nfcAgentRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory(module, applicationProvider, nfcAgentRepositoryProvider);
  }

  public static NfcCheckAgentStatusUseCase provideNfcCheckAgentStatusUseCase(
      NfcCoreUseCaseModule instance, Application application,
      NfcAgentRepository nfcAgentRepository) {
    // A null result throws NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideNfcCheckAgentStatusUseCase(application, nfcAgentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
