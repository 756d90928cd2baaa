package com.quavinia.sdknfccommon.core.domain.di;

import android.app.Application;

import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcInstallServiceUseCase from the Application, three other use cases (agent-bound
 * check, agent binding, AID lookup) and a repository. All of them must be bound for this to
 * resolve.
 */
public final class NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory implements Factory<NfcInstallServiceUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider;

  private final Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcInstallServiceRepository> nfcInstallServiceRepositoryProvider;

  /**
   * Only stores the module and the five providers. No dependency is built until get().
   */
  public NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<Application> applicationProvider,
      Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcInstallServiceRepository> nfcInstallServiceRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.nfcIsAgentBoundUseCaseProvider = nfcIsAgentBoundUseCaseProvider;
    this.nfcBindToAgentUseCaseProvider = nfcBindToAgentUseCaseProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcInstallServiceRepositoryProvider = nfcInstallServiceRepositoryProvider;
  }

  /**
   * Providers are resolved left to right: Application, is-agent-bound, bind-to-agent, AID, then
   * repository. Every call repeats all five lookups and calls the module again.
   */
  @Override
  public NfcInstallServiceUseCase get() {
    return provideNfcInstallServiceUseCase(module, applicationProvider.get(), nfcIsAgentBoundUseCaseProvider.get(), nfcBindToAgentUseCaseProvider.get(), nfcGetAidUseCaseProvider.get(), nfcInstallServiceRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<Application> applicationProvider,
      Provider<NfcIsAgentBoundUseCase> nfcIsAgentBoundUseCaseProvider,
      Provider<NfcBindToAgentUseCase> nfcBindToAgentUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcInstallServiceRepository> nfcInstallServiceRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory(module, applicationProvider, nfcIsAgentBoundUseCaseProvider, nfcBindToAgentUseCaseProvider, nfcGetAidUseCaseProvider, nfcInstallServiceRepositoryProvider);
  }

  /**
   * Static path for callers holding ready instances. The parameter order mirrors the module
   * method, and a null result still raises NullPointerException.
   */
  public static NfcInstallServiceUseCase provideNfcInstallServiceUseCase(
      NfcCoreUseCaseModule instance, Application application,
      NfcIsAgentBoundUseCase nfcIsAgentBoundUseCase,
      NfcBindToAgentUseCase nfcBindToAgentUseCase, NfcGetAidUseCase nfcGetAidUseCase,
      NfcInstallServiceRepository nfcInstallServiceRepository) {
    return Preconditions.checkNotNull(instance.provideNfcInstallServiceUseCase(application, nfcIsAgentBoundUseCase, nfcBindToAgentUseCase, nfcGetAidUseCase, nfcInstallServiceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
